// Stand-in for the MaskedEditText library (com.hipo.maskededittext), written from this app's callers:
// the app only inflates it and uses it as an EditText (it writes the "dd / MM / yyyy" text itself),
// so this is an EditText with the layout constructor.
package com.hipo.maskededittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {

    public MaskedEditText(Context context, AttributeSet attrs) {
        // No mask attribute is read and typed text is left as typed; the library reformats input
        // to its mask.
        super(context, attrs);
    }
}
