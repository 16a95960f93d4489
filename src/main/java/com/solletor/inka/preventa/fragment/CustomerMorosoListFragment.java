/*
 * Shows a paged list of overdue customers fetched from a remote service, with a text filter, and
 * opens a collection dialog when a row is tapped. cargarClientes sends the session user, the
 * search text, the page number and limit, then inserts the returned rows into the adapter at an
 * offset worked out from that page. When the host activity's NestedScrollView is scrolled to the
 * bottom, page goes up by one and the next page loads; isLoading makes the scroll handler ignore
 * events while a request is pending. Clearing the filter or running a search sets page back to 1
 * and installs a new empty list and adapter before reloading.
 */
package com.solletor.inka.preventa.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.CustomerLocalListAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseDialogFragment;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.CustomerLocal;
import com.solletor.inka.preventa.model.CustomerLocalListResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.solletor.inka.preventa.widget.LineItemDecoration;
import com.google.android.material.button.MaterialButton;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerMorosoListFragment extends BaseDialogFragment{

    /**
     * Takes the dialog built by the base class and removes its title bar, so only the fragment's
     * own toolbar shows.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private MaterialButton ivClose;
    private TextView tvTitle;
    /**
     * Holds the non-cancelable dialog built from custom_dialog in onCreateView.
     */
    Dialog dialog;
    private CustomerLocalListAdapter mAdapter;

    private RecyclerView recyclerView;


    SessionUsuario sessionUsuario;
    /**
     * One-based number of the last page requested; the scroll handler raises it and each reset
     * sets it back to 1.
     */
    int page=1;
    /**
     * True from the moment a page is requested until its answer or failure arrives.
     */
    boolean isLoading=false;
    EditText et_search;
    ImageButton bt_clear;
    /**
     * Rows per page, sent to the server and also used to work out where each page's rows are
     * inserted.
     */
    static final int limit=10;
    /**
     * Backing list handed to the adapter. Resets assign a new list rather than clearing this one.
     */
    List<CustomerLocal> customerLocallist=new ArrayList<>();
    public CustomerMorosoListFragment() {
        // Required empty public constructor
    }

    public static CustomerMorosoListFragment newInstance() {
        return new CustomerMorosoListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }



    /**
     * Runs after onCreateView, so it replaces the adapter set there with one over a new empty
     * list. The first cargarClientes answer arrives later and goes into whatever mAdapter holds at
     * that moment, which is this adapter.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        page=1;
        List<CustomerLocal> customerLocallist=new ArrayList<>();
        mAdapter = new CustomerLocalListAdapter(getContextFragment(), customerLocallist,2,true);
        recyclerView.setAdapter(mAdapter);
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Created before the first cargarClientes call, which reads the user from it.
        sessionUsuario= new SessionUsuario(getContextFragment());
        View v = inflater.inflate(R.layout.fragment_customer_moroso_list, container, false);
        tvTitle = v.findViewById(R.id.titleToolbarDialog);
        ivClose = v.findViewById(R.id.ivClose);
        dialog = onCreateDialog();
        recyclerView= v.findViewById(R.id.rvCustomerMorosos);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContextFragment() ));
        recyclerView.addItemDecoration(new LineItemDecoration(getContextFragment(), LinearLayout.VERTICAL));
        recyclerView.setHasFixedSize(true);
        mAdapter = new CustomerLocalListAdapter(getContextFragment(), customerLocallist,2,true);
        recyclerView.setAdapter(mAdapter);
        tvTitle.setText("COBRANZA DE CLIENTES");
        // Closing goes through the activity's back handling and does not dismiss the dialog
        // directly.
        ivClose.setOnClickListener((V)->{
            getActivity().onBackPressed();
        });
        et_search=v.findViewById(R.id.et_search);
        bt_clear=v.findViewById(R.id.bt_clear);
        bt_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the filter, then starts again from page 1 with a new list and adapter,
                // so the reload shows every customer again.
                et_search.setText("");
                page=1;
                customerLocallist=new ArrayList<>();
                mAdapter = new CustomerLocalListAdapter(getContextFragment(), customerLocallist,2,true);
                recyclerView.setAdapter(mAdapter);
                cargarClientes();
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Any other action returns false and
                // keeps its default behaviour.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    searchAction();
                    return true;
                }
                return false;
            }
        });
        ((ContenedorActivity)getActivity()).getNested_content().setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // load the next page when the user scrolls down to the bottom
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // The load fires once the scroll reaches the last child's height minus the
                    // viewport height, and only while moving down. Scroll events that come while a
                    // page is still loading are ignored.
                    if (!isLoading && (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {
                        // page is raised before the request, so cargarClientes sends the new
                        // number. For example, after page 1, a scroll to the bottom requests page
                        // 2 with limit 10, and its rows are inserted from position 11.
                        page++;
                        cargarClientes();
                    }
                }
            }
        });
        // First load, for page 1 with an empty filter.
        cargarClientes();
        return v;
    }

    @Override
    public void onDestroyView() {
        // The activity's scroll view outlives this list, so the listener set on it goes with the view.
        ((ContenedorActivity)getActivity()).getNested_content().setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        super.onDestroyView();
    }

    private void hideKeyboard() {
        // Hides the keyboard using the window token of the view that has focus. If no view has
        // focus, it does nothing.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    private void searchAction() {
        // A blank filter reloads the current page without any reset. Any other text waits one
        // second, then starts again from page 1 with a new list and adapter.
        if(et_search.getText().toString().trim().equals(""))
        {
            cargarClientes();
        }
        else
        {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have been removed during the one-second delay; its views
                    // and context would then be unusable.
                    if (!isAdded()) {
                        return;
                    }
                    page=1;
                    customerLocallist=new ArrayList<>();
                    mAdapter = new CustomerLocalListAdapter(getContextFragment(), customerLocallist,2,true);
                    recyclerView.setAdapter(mAdapter);
                    cargarClientes();
                }
            }, 1000);
        }

    }
    /**
     * Builds a dialog with a transparent window background from the custom_dialog layout. Back
     * presses and outside taps cannot cancel it. The dialog is returned without being shown.
     */
    public Dialog onCreateDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setTitle(null);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        return dialog;
    }

    private void cargarClientes() {
        // Set before the call is queued and cleared in both callbacks, so scroll events that come
        // in while a page is loading start no second request.
        isLoading=true;
        // Records the page sent with this request, so the insert offset still matches the page
        // even if page changes before the answer arrives.
        final int pagina=page;
        ((ContenedorActivity)getContext()).showProgress(true);
        Map<String, String> dataConsulta=new HashMap<String, String>();
        dataConsulta.put("usuario",sessionUsuario.getUsuario());
        // The filter text is sent exactly as typed, with no trimming.
        dataConsulta.put("filtro",et_search.getText().toString());
        dataConsulta.put("page",""+page);
        dataConsulta.put("limit",""+limit);
        Call<CustomerLocalListResponse> morososCall = ApiRetrofitShort.getInstance("https://api.example/backend_socios/preventaGps/").getCustomerService().getCustomersMorosos(dataConsulta);
        morososCall.enqueue(new Callback<CustomerLocalListResponse>() {
            @Override
            public void onResponse(Call<CustomerLocalListResponse> call, Response<CustomerLocalListResponse> response) {
                // Answers that arrive after the fragment has been removed are dropped before
                // getContext or the views are used.
                if (!isAdded()) {
                    return;
                }
                isLoading=false;
                // Retrofit gives a null body for responses that are not successful, and these show
                // a generic "service stopped" toast.
                if(response.body()!=null){
                    StatusResponse statusResponse=response.body().getStatus();
                    // Only SUCCESS adds rows. WARNING and ERROR show the server's status text as a
                    // toast, and any other code shows nothing.
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        List<CustomerLocal> items=response.body().getCustomerLocals();
                        // Rows for page n start at position (n-1)*limit+1, so with limit 10, page
                        // 3 inserts at 21. pagina is the page this request was sent with.
                        mAdapter.insertData(items,((pagina-1)*limit)+1);
                        // The click listener is set again after every successful page. A tap opens
                        // the collection dialog for that customer.
                        mAdapter.setOnClickListener(new CustomerLocalListAdapter.OnClickListener() {
                            @Override
                            public void onItemClick(View view, CustomerLocal obj, int pos) {
                                showDialogCobranza(obj);
                            }

                            @Override
                            public void onItemLongClick(View view, CustomerLocal obj, int pos) {

                            }
                        });
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        ToastSilicon.toastWarningOne(getContext(), statusResponse.getStatusText(),Toast.LENGTH_SHORT);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        ToastSilicon.toastDangerOne(getContext(), statusResponse.getStatusText(),Toast.LENGTH_SHORT);
                    }
                }else{
                    ToastSilicon.toastDangerOne(getContext(), "SERVICIO DETENIDO!!",Toast.LENGTH_SHORT);
                }
                ((ContenedorActivity)getContext()).showProgress(false);
            }

            @Override
            public void onFailure(Call<CustomerLocalListResponse> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                // Cleared on failure too; otherwise the scroll handler would never request a page
                // again.
                isLoading=false;


                ((ContenedorActivity)getContext()).showErrorConexion();

                ((ContenedorActivity)getContext()).showProgress(false);
            }
        });
    }



    private void showDialogCobranza(CustomerLocal customerLocal) {


        // Uses the manager that holds this fragment, so the collection dialog is stacked over the
        // list in the same container.
        final FragmentManager fragmentManager = getFragmentManager();
        DialogAddCobranzaV2Fragment dialogAddCobranzaFragment = DialogAddCobranzaV2Fragment.newInstance(customerLocal);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .setCustomAnimations(
                        R.anim.animate_fade_enter,
                        0,
                        0,
                        R.anim.animate_fade_exit
                );
        // Added over the whole activity content and pushed to the back stack, so a back press
        // removes the collection dialog and shows the list again.
        fragmentTransaction.add(android.R.id.content, dialogAddCobranzaFragment)
                .addToBackStack("CustomerMorosoListFragment")
                .commit();
    }

    /**
     * If the manager has no fragments, this dialog is dismissed. Otherwise each fragment it holds,
     * this one included once added, is removed in its own committed transaction.
     */
    public void cerrarTodo(){
        List<Fragment> all_frags=getFragmentManager().getFragments();
        if(all_frags!=null){
            if(all_frags.size()==0){
                dismiss();
            }else{
                for(Fragment frag:all_frags){
                    getFragmentManager().beginTransaction().remove(frag).commit();
                }
            }
        }else{
            dismiss();
        }
    }
}
