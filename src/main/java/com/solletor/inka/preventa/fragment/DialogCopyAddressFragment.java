/*
 * Shows the address from its arguments inside a yes/no question. Yes and No both go through
 * answer, which puts a single boolean extra whose key is the choice, so the receiver tells the
 * answer by which key is present. answer pops the back stack and then calls the target fragment's
 * onActivityResult directly. The close button only pops, with no result.
 */
package com.solletor.inka.preventa.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solletor.inka.databinding.DialogCopyAddressBinding;
import com.solletor.inka.preventa.fragment.base.BaseDialogFragment;

import java.util.Objects;

/**
 * Asks whether the fiscal address (argument "direccion") is also the dispatch address, and answers
 * the target fragment (request 1) with "YES" or "NO" in the extras.
 */
public class DialogCopyAddressFragment extends BaseDialogFragment {

    /**
     * The address is stored in arguments, so onCreateView still finds it after the fragment is
     * recreated.
     */
    public static DialogCopyAddressFragment newInstance(String direccion) {
        DialogCopyAddressFragment fragment = new DialogCopyAddressFragment();
        Bundle args = new Bundle();
        args.putString("direccion", direccion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogCopyAddressBinding binding = DialogCopyAddressBinding.inflate(inflater, container, false);
        binding.txtQuestionAddress.setText(String.format("¿Desea usar la dirección fiscal como dirección de despacho?\n%s",
                getArguments().getString("direccion")));
        binding.btnYes.setOnClickListener(v -> answer("YES"));
        binding.btnNo.setOnClickListener(v -> answer("NO"));
        binding.btnCerrar.setOnClickListener(v -> close());
        return binding.getRoot();
    }

    private void close() {
        // requireNonNull throws a NullPointerException if the fragment is no longer attached to an
        // activity.
        Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
    }

    private void answer(String key) {
        Intent data = new Intent();
        data.putExtra(key, true);
        // The dialog closes before the result is delivered. The caller must have set a target
        // fragment, or requireNonNull throws.
        close();
        Objects.requireNonNull(getTargetFragment()).onActivityResult(1, Activity.RESULT_OK, data);
    }
}
