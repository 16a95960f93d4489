/*
 * Gives fragments getContextFragment, which returns the Context from the latest onAttach. It is
 * null before the first attach and is not cleared on detach.
 */
package com.solletor.inka.preventa.fragment.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * getContextFragment() is the host activity, kept from onAttach so that answers arriving after
 * the fragment left still find it.
 */
public class BaseFragment extends Fragment {

    private Context contextFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contextFragment = context;
    }

    public Context getContextFragment() {
        return contextFragment;
    }
}
