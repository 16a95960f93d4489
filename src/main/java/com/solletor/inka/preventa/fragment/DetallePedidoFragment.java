/*
 * Shows one order in detail. It rebuilds the order from JSON in the fragment arguments and colours
 * a four-step status track from its status string. It fills the header texts and loads the order
 * lines (and, when the backend sends them, transport data and a tooltip) through an asynchronous
 * Retrofit call. The order lives in the static field pedidoStatic: onCreateView resets it from the
 * arguments, and the listeners and Retrofit callbacks read it when they run. Two button sets, a
 * hand-animated FAB menu and an ExpandableFab with three options, both route actions to
 * callEditarPedido or callAnularPedido. Every network method casts the host to ContenedorActivity
 * to drive its progress indicator and navigation, so the fragment works only inside that activity.
 */
package com.solletor.inka.preventa.fragment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.DetallePedidoAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseFragment;
import com.solletor.inka.preventa.model.AnularPedidoRequest;
import com.solletor.inka.preventa.model.Carrito;
import com.solletor.inka.preventa.model.CarritoRequest;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.DetallePedido;
import com.solletor.inka.preventa.model.DetallePedidoListResponse;
import com.solletor.inka.preventa.model.Pedido;
import com.solletor.inka.preventa.model.PedidoResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.solletor.inka.preventa.util.UtilAndroid;
import com.solletor.inka.preventa.widget.LineItemDecoration;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;
import com.nambimobile.widgets.efab.Label;
import com.rabbil.toastsiliconlibrary.ToastSilicon;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Build instances through newInstance. onCreateView reads the order JSON from getArguments()
 * without a null check, so arguments carrying ARG_PEDIDO are a precondition for building the view.
 */
public class DetallePedidoFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Argument key for the order as Gson JSON. newInstance writes it, and onCreateView parses it
     * each time the view is built. callAnularPedido rewrites it after a successful cancellation,
     * so a view rebuilt later (for example when the fragment comes back from the back stack)
     * starts from status "ANULADO" rather than the status it was opened with.
     */
    private static final String ARG_PEDIDO = "pedido";

    private String mParam1;
    private String mParam2;

    /**
     * Vertical list of order lines. It has no adapter until callDetallePedido gets a SUCCESS
     * response, so on a warning, an error or a failure it stays empty.
     */
    private RecyclerView rvDetalles;
    /**
     * Replaced by a new instance on every successful detail response rather than being updated in
     * place.
     */
    private DetallePedidoAdapter detallePedidoAdapter;
    /**
     * The order of the view shown. Each view reads its own copy from the fragment arguments, which
     * also outlive the process.
     */
    static Pedido pedidoStatic;
    /**
     * Header texts set once in onCreateView from pedidoStatic. tvTitle shows the order number, as
     * tvNroPedido does.
     */
    private TextView tvDescCliente,tvFechaPedido,tvDescTipoDoc,tvDescRuta,tvDireccionDespacho,tvNroPedido,tvTitle;
    /**
     * Status track, grouped per step by the colouring chain. Step one is ivPtoIngresado with
     * ivImageStep1. Step two is ivLineaAprobado, ivPtoAprobado and ivImageStep2. Step three is
     * ivLineaFacturado, ivPtoFacturado and ivImageStep3. Step four is ivLineaEntregado,
     * ivPtoEntregado and ivImageStep4. ImageViews are tinted with setColorFilter, while the
     * ivLinea views are plain Views coloured through setBackgroundColor.
     */
    private ImageView ivPtoAprobado,ivPtoFacturado,ivPtoEntregado;
    private View ivLineaAprobado,ivLineaFacturado,ivLineaEntregado;
    private ImageView ivImageStep1,ivImageStep2,ivImageStep3,ivImageStep4;
    private ImageView ivPtoIngresado;
    /**
     * Bound to R.id.ivClose; its click goes to the activity's onBackPressed.
     */
    private MaterialButton btnBack;
    /**
     * Created anew in every onCreateView. It supplies the user for the cancel request and for the
     * cart's id and usuario fields, whereas the edit and detail queries take their user from
     * pedidoStatic.
     */
    SessionUsuario sessionUsuario;
    /**
     * Labels of steps three and four. Their text is replaced for "REFACTURADO" and "REBOTADO"
     * respectively, and they become tooltip toggles once the detail response brings transport
     * data.
     */
    TextView tvStep3,tvStep4;
    /**
     * Set only through the setter and not stored in the arguments. onDetach calls it, and the
     * substitute-order button passes the same instance to the next detail fragment.
     */
    CallbackBackPedidosList callbackBackPedidosList;
    /**
     * Filled only when the detail response carries getDatosReparto(). That is also the only place
     * lyt_datosTransp is made visible.
     */
    TextView tvChofer,tvPlaca;
    View lyt_datosTransp;

    /**
     * The framework recreates fragments through this constructor and then restores the saved
     * arguments, so state that must survive recreation has to go into the arguments, as
     * newInstance does.
     */
    public DetallePedidoFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the order in pedidoStatic and, as JSON, in the fragment arguments.
     */
    public static DetallePedidoFragment newInstance(Pedido pedido) {
        DetallePedidoFragment fragment = new DetallePedidoFragment();
        // This assignment lasts only until onCreateView, which replaces it with a fresh object
        // parsed from the JSON. From then on, edits to pedidoStatic do not reach the caller's
        // Pedido.
        pedidoStatic=pedido;
        Bundle args = new Bundle();
        // The arguments Bundle keeps only a String, which the framework can save and restore with
        // the fragment.
        args.putString(ARG_PEDIDO, new Gson().toJson(pedido));
        fragment.setArguments(args);
        return fragment;
    }

    public CallbackBackPedidosList getCallbackBackPedidosList() {
        return callbackBackPedidosList;
    }

    /**
     * Call this before the fragment is detached; otherwise onDetach finds null and no reload is
     * requested.
     */
    public void setCallbackBackPedidosList(CallbackBackPedidosList callbackBackPedidosList) {
        this.callbackBackPedidosList = callbackBackPedidosList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    /**
     * Open and close animations shared by the three hand-animated action buttons. They are loaded
     * once per onCreateView.
     */
    private Animation mFabOpenAnim,mFabCloseAnim;
    private TextView tvEditar,tvAnular,tvVolverPasar;
    private FloatingActionButton fabGeneral,fabEditar,fabAnular,fabVolverPasar;
    /**
     * True while the three action buttons are enabled and their labels visible. Only the
     * fabGeneral click flips it, and onCreateView resets it to false, so a rebuilt view always
     * starts closed.
     */
    private boolean isOpen;
    /**
     * Order of work: parse the order, inflate, colour the track, fill the header, start the detail
     * request, then wire both button sets. The detail request is asynchronous and its callback
     * runs on the main thread after this method has returned, so the views it touches are already
     * bound by then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        sessionUsuario = new SessionUsuario(activity);
        // Resetting the static field here means that whichever instance last built its view
        // decides what pedidoStatic holds. For example, returning from the back stack to an
        // earlier detail fragment reloads that fragment's own order.
        pedidoStatic = new Gson().fromJson(getArguments().getString(ARG_PEDIDO), Pedido.class);

        View root= inflater.inflate(R.layout.fragment_detalle_pedido, container, false);
        ExpandableFabLayout fabExpandFabLayout = root.findViewById(R.id.fabExpandFabLayout);
        View viewFloatingExpanded = root.findViewById(R.id.floating_expand);
        ExpandableFab expandableFab = viewFloatingExpanded.findViewById(R.id.fabExpand);
        // Both ExpandableFab transitions last 100 ms.
        long closingAnimationDuration = 100;
        long openingAnimationDuration = 100;
        expandableFab.setClosingAnimationDurationMs(closingAnimationDuration);
        expandableFab.setOpeningAnimationDurationMs(openingAnimationDuration);

        // setMargins takes pixels, so the right margin of 30 and bottom margin of 60 are raw
        // pixels rather than density-independent units.
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int leftMargin = 0;
        int topMargin = 0;
        int rightMargin = 30;
        int bottomMargin = 60;
        lp.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        fabExpandFabLayout.setLayoutParams(lp);


        rvDetalles = root.findViewById(R.id.rvDetalles);
        tvTitle=root.findViewById(R.id.titleToolbarDialog);
        // Fixed size lets the RecyclerView skip re-measuring itself when its content changes. This
        // holds as long as the layout gives it a size that does not depend on the number of lines.
        rvDetalles.setHasFixedSize(true);
        // Vertical and not reversed, so lines appear in the order the response lists them.
        rvDetalles.setLayoutManager(new LinearLayoutManager(getContextFragment(), LinearLayoutManager.VERTICAL,false));
        rvDetalles.addItemDecoration(new LineItemDecoration(getContextFragment(), LinearLayoutManager.VERTICAL));
        tvDescCliente=root.findViewById(R.id.tvDescCliente);
        tvFechaPedido=root.findViewById(R.id.tvFechaPedido);
        tvDescTipoDoc=root.findViewById(R.id.tvDescTipoDoc);
        tvDescRuta=root.findViewById(R.id.tvDescRuta);
        tvDireccionDespacho=root.findViewById(R.id.tvDireccionDespacho);
        tvNroPedido=root.findViewById(R.id.tvNroPedido);

        ivPtoIngresado=root.findViewById(R.id.ivPtoIngresado);
        ivPtoAprobado=root.findViewById(R.id.ivPtoAprobado);
        ivLineaAprobado=root.findViewById(R.id.ivLineaAprobado);
        ivPtoFacturado=root.findViewById(R.id.ivPtoFacturado);
        ivLineaFacturado=root.findViewById(R.id.ivLineaFacturado);
        ivPtoEntregado=root.findViewById(R.id.ivPtoEntregado);
        ivLineaEntregado=root.findViewById(R.id.ivLineaEntregado);
        btnBack=root.findViewById(R.id.ivClose);

        ivImageStep1=root.findViewById(R.id.imageViewStep1);
        ivImageStep2=root.findViewById(R.id.imageViewStep2);
        ivImageStep3=root.findViewById(R.id.imageViewStep3);
        ivImageStep4=root.findViewById(R.id.imageViewStep4);
        tvStep4=root.findViewById(R.id.textView43);
        tvStep3=root.findViewById(R.id.textView42);
        tvChofer=root.findViewById(R.id.tvDescChofer);
        tvPlaca=root.findViewById(R.id.tvDescPlaca);
        // Made visible only in callDetallePedido, and only when the response carries transport
        // data.
        lyt_datosTransp=root.findViewById(R.id.lyt_datosTransp);
        //colorea los pasos según el estado del pedido
        if(pedidoStatic.getStatusPedido().equals("INGRESADO")){
            // Each status colours the steps it has reached in one colour. "INGRESADO" colours step
            // one orange, "APROBADO" steps one and two green, and "FACTURADO" steps one to three
            // blue. "REFACTURADO" colours steps one to three purple and relabels step three.
            // "ANULADO", "REBOTADO" and "ENTREGADO" colour all four steps, red, red with a
            // relabelled step four and new icon, and yellow. Any other status leaves the layout's
            // colours. getStatusPedido() must be non-null, since equals is called on it.
            ivPtoIngresado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.orange_A400));
            ivImageStep1.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.orange_A400));
        }else if(pedidoStatic.getStatusPedido().equals("APROBADO")){
            ivPtoIngresado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.green_A400));
            ivImageStep1.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.green_A400));
            ivLineaAprobado.setBackgroundColor(getResources().getColor(R.color.green_A400));
            ivPtoAprobado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.green_A400));
            ivImageStep2.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.green_A400));
        }else if(pedidoStatic.getStatusPedido().equals("FACTURADO")){
            ivPtoIngresado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.blue_A400));
            ivImageStep1.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.blue_A400));
            ivLineaAprobado.setBackgroundColor(getResources().getColor(R.color.blue_A400));
            ivPtoAprobado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.blue_A400));
            ivImageStep2.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.blue_A400));
            ivLineaFacturado.setBackgroundColor(getResources().getColor(R.color.blue_A400));
            ivPtoFacturado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.blue_A400));
            ivImageStep3.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.blue_A400));
        }else if(pedidoStatic.getStatusPedido().equals("REFACTURADO")){
            ivPtoIngresado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.purple_A100));
            ivImageStep1.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.purple_A100));
            ivLineaAprobado.setBackgroundColor(getResources().getColor(R.color.purple_A100));
            ivPtoAprobado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.purple_A100));
            ivImageStep2.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.purple_A100));
            ivLineaFacturado.setBackgroundColor(getResources().getColor(R.color.purple_A100));
            ivPtoFacturado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.purple_A100));
            ivImageStep3.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.purple_A100));
            // The step-three label set here is also one of the three views that callDetallePedido
            // makes toggle the substitute-order tooltip.
            tvStep3.setText("Refacturado");

        }else if(pedidoStatic.getStatusPedido().equals("ANULADO")){
            ivPtoIngresado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivImageStep1.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivLineaAprobado.setBackgroundColor(getResources().getColor(R.color.red_A400));
            ivPtoAprobado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivImageStep2.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivPtoFacturado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivImageStep3.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivLineaFacturado.setBackgroundColor(getResources().getColor(R.color.red_A400));
            ivLineaEntregado.setBackgroundColor(getResources().getColor(R.color.red_400));
            ivPtoEntregado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivImageStep4.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
        }else if(pedidoStatic.getStatusPedido().equals("REBOTADO")){
            ivPtoIngresado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivImageStep1.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivLineaAprobado.setBackgroundColor(getResources().getColor(R.color.red_A400));
            ivPtoAprobado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivImageStep2.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivPtoFacturado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivImageStep3.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivLineaFacturado.setBackgroundColor(getResources().getColor(R.color.red_A400));
            ivLineaEntregado.setBackgroundColor(getResources().getColor(R.color.red_400));
            ivPtoEntregado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivImageStep4.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            tvStep4.setText("Rebotado");
            // Only "REBOTADO" changes an icon resource; the tint applied just above stays on the
            // ImageView.
            ivImageStep4.setImageResource(R.drawable.rejected_man);
        }else if(pedidoStatic.getStatusPedido().equals("ENTREGADO")){
            ivPtoIngresado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.yellow_A400));
            ivImageStep1.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.yellow_A400));
            ivLineaAprobado.setBackgroundColor(getResources().getColor(R.color.yellow_A400));
            ivPtoAprobado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.yellow_A400));
            ivImageStep2.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.yellow_A400));
            ivPtoFacturado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.yellow_A400));
            ivImageStep3.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.yellow_A400));
            ivLineaFacturado.setBackgroundColor(getResources().getColor(R.color.yellow_A400));
            ivLineaEntregado.setBackgroundColor(getResources().getColor(R.color.yellow_A400));
            ivPtoEntregado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.yellow_A400));
            ivImageStep4.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.yellow_A400));
        }

        // getCustomer, getDispatchAddress, getTipoDoc and getRoute are dereferenced directly, so
        // the parsed order must carry all four.
        tvDescCliente.setText(pedidoStatic.getCustomer().getDescription());
        tvFechaPedido.setText(pedidoStatic.getFechaPedido());
        tvDireccionDespacho.setText(pedidoStatic.getDispatchAddress().getDescription());
        tvNroPedido.setText(pedidoStatic.getNroPedido());
        tvTitle.setText(pedidoStatic.getNroPedido());
        tvDescTipoDoc.setText(pedidoStatic.getTipoDoc().getDescription());
        tvDescRuta.setText(pedidoStatic.getRoute().getDescription());
        // Sends the stored order's user, company, number and status. The activity's progress
        // indicator is turned on inside the call before the request is queued.
        callDetallePedido(pedidoStatic.getUsuario(),pedidoStatic.getCodEmpresa(),pedidoStatic.getNroPedido(),pedidoStatic.getStatusPedido());


        // Hand-animated menu: fabGeneral opens and closes the other three FABs and their labels.
        fabGeneral = root.findViewById(R.id.fabGeneral);
        fabAnular = root.findViewById(R.id.fabAnularPedido);
        fabVolverPasar = root.findViewById(R.id.fabVolverApasar);
        fabEditar = root.findViewById(R.id.fabEditPedido);
        tvEditar=root.findViewById(R.id.tvEditar);
        tvAnular=root.findViewById(R.id.tvAnular);
        tvVolverPasar=root.findViewById(R.id.tvVolverPasar);
        mFabOpenAnim = AnimationUtils.loadAnimation(getContextFragment(), R.anim.fab_open);
        mFabCloseAnim= AnimationUtils.loadAnimation(getContextFragment(),R.anim.fab_close);
        isOpen = false;
        // Closing disables each button before hiding the labels, so taps during the closing
        // animation are ignored, and then rotates fabGeneral back to 0°. Opening first rotates to
        // 135°, then enables the buttons and shows the labels, and finally attaches the open
        // animation. Example: first tap with isOpen false leaves three enabled buttons and isOpen
        // true; a second tap reverses every step.
        fabGeneral.setOnClickListener(view -> {
            if (isOpen) {
                fabVolverPasar.setAnimation(mFabCloseAnim);
                fabVolverPasar.setEnabled(false);
                fabAnular.setAnimation(mFabCloseAnim);
                fabAnular.setEnabled(false);
                fabEditar.setAnimation(mFabCloseAnim);
                fabEditar.setEnabled(false);
                tvVolverPasar.setVisibility(View.INVISIBLE);
                tvAnular.setVisibility(View.INVISIBLE);
                tvEditar.setVisibility(View.INVISIBLE);
                isOpen = false;
                rotateFabBackward();
            } else {
                rotateFabForward();
                fabVolverPasar.setEnabled(true);
                tvVolverPasar.setVisibility(View.VISIBLE);
                fabAnular.setEnabled(true);
                tvAnular.setVisibility(View.VISIBLE);
                fabEditar.setEnabled(true);
                tvEditar.setVisibility(View.VISIBLE);
                fabVolverPasar.setAnimation(mFabOpenAnim);
                fabAnular.setAnimation(mFabOpenAnim);
                fabEditar.setAnimation(mFabOpenAnim);
                isOpen = true;
            }
        });
        // Allowed only for status "INGRESADO". Passing 1 makes callEditarPedido copy the order's
        // getIdCarritoEdit() into the new cart request.
        fabEditar.setOnClickListener(view -> {
            if (pedidoStatic.getStatusPedido().equals("INGRESADO")) {
                    callEditarPedido(1);
                }else{
                    ToastSilicon.toastWarningOne(DetallePedidoFragment.this.getContextFragment(), "Solo puedes editar pedidos ingresados.", Toast.LENGTH_SHORT);
                }
        });
        // Same status rule as editing. Other statuses get a warning toast and no request is sent.
        fabAnular.setOnClickListener(view -> {
            if (pedidoStatic.getStatusPedido().equals("INGRESADO")) {
                callAnularPedido();
            }else{
                ToastSilicon.toastWarningOne(DetallePedidoFragment.this.getContextFragment(), "Solo puedes anular pedidos ingresados.", Toast.LENGTH_SHORT);
            }
        });
        // No status check here. Passing 0 builds a cart from the order without an edit id, so the
        // cart is not tied to the original order.
        fabVolverPasar.setOnClickListener(view -> {
            callEditarPedido(0);
        });

        // Delegates to the activity's back handling, which is also the path that leads to onDetach
        // and the list reload.
        btnBack.setOnClickListener(v -> getActivity().onBackPressed());

        //fab expand
        FabOption fabOptionEditar = viewFloatingExpanded.findViewById(R.id.fabGenerarCobranza);
        // The options found under these ids receive, in order, the callEditarPedido(1),
        // callAnularPedido and callEditarPedido(0) actions below. Their ids do not describe those
        // roles.
        FabOption fabOptionAnular = viewFloatingExpanded.findViewById(R.id.fabGenerarDeposito);
        FabOption fabOptionVolverAPasar = viewFloatingExpanded.findViewById(R.id.fabListDepositos);
        // Zero durations and zero overshoot make this option appear and disappear at once.
        fabOptionEditar.setOpeningAnimationDurationMs(0);
        fabOptionEditar.setOpeningOvershootTension(0);
        fabOptionEditar.setClosingAnimationDurationMs(0);
        fabOptionEditar.setFabOptionEnabled(true);
        // Context.getDrawable(int) exists only from API 21. Below that, this option keeps the icon
        // from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Used as loaded, without a tint, unlike the other two icons.
            Drawable drawable = getContextFragment().getDrawable(R.drawable.outline_edit_white_24dp);
            fabOptionEditar.setFabOptionIcon(drawable);
        }
        // The label also switches visibility with no animation.
        Label labelOptionEditar = fabOptionEditar.getLabel();
        labelOptionEditar.setHiddenToVisibleAnimationDurationMs(0);
        labelOptionEditar.setVisibleToHiddenAnimationDurationMs(0);
        fabOptionEditar.getLabel().setText("Editar Pedido");
        // Same rule as fabEditar: only "INGRESADO" orders may be edited, and passing 1 keeps the
        // edit id.
        fabOptionEditar.setOnClickListener(view -> {
            if (pedidoStatic.getStatusPedido().equals("INGRESADO")) {
                callEditarPedido(1);
            }else{
                ToastSilicon.toastWarningOne(DetallePedidoFragment.this.getContextFragment(), "Solo se puede editar pedidos ingresados!!", Toast.LENGTH_SHORT);
            }
        });
        fabOptionAnular.setOpeningAnimationDurationMs(0);
        fabOptionAnular.setOpeningOvershootTension(0);
        fabOptionAnular.setClosingAnimationDurationMs(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = getContextFragment().getDrawable(R.drawable.cerrar);
            // mutate() gives this drawable its own state, so the white tint does not spread to
            // other users of the same resource, which share state by default.
            drawable.mutate().setColorFilter(ContextCompat.getColor(getContextFragment().getApplicationContext(), R.color.white), PorterDuff.Mode.SRC_IN);
            fabOptionAnular.setFabOptionIcon(drawable);
        }
        Label labelOptionAnular = fabOptionAnular.getLabel();
        labelOptionAnular.setHiddenToVisibleAnimationDurationMs(0);
        labelOptionAnular.setVisibleToHiddenAnimationDurationMs(0);
        fabOptionAnular.getLabel().setText("Anular pedido");
        // Same rule as fabAnular: cancellation is sent only for "INGRESADO" orders.
        fabOptionAnular.setOnClickListener(view -> {
            if (pedidoStatic.getStatusPedido().equals("INGRESADO")) {
                callAnularPedido();
            }else{
                ToastSilicon.toastWarningOne(DetallePedidoFragment.this.getContextFragment(), "Solo se puede anular pedidos ingresados!!", Toast.LENGTH_SHORT);
            }
        });
        fabOptionVolverAPasar.setOpeningAnimationDurationMs(0);
        fabOptionVolverAPasar.setOpeningOvershootTension(0);
        fabOptionVolverAPasar.setClosingAnimationDurationMs(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = getContextFragment().getDrawable(R.drawable.icon_back);
            // Mutated before tinting for the same reason as the icon above.
            drawable.mutate().setColorFilter(ContextCompat.getColor(getContextFragment().getApplicationContext(), R.color.white), PorterDuff.Mode.SRC_IN);
            fabOptionVolverAPasar.setFabOptionIcon(drawable);
        }
        Label labelOptionVolverAPasar = fabOptionVolverAPasar.getLabel();
        labelOptionVolverAPasar.setHiddenToVisibleAnimationDurationMs(0);
        labelOptionVolverAPasar.setVisibleToHiddenAnimationDurationMs(0);
        fabOptionVolverAPasar.getLabel().setText("Volver a pasar");
        // Like fabVolverPasar, runs for any status and sends 0, so no edit id is copied.
        fabOptionVolverAPasar.setOnClickListener(view -> {
            callEditarPedido(0);
        });
        return root;
    }

    /**
     * Spins fabGeneral to 135° over 300 ms. The OvershootInterpolator tension of 10 makes it swing
     * past the target before settling. withLayer renders the view on a hardware layer only while
     * the animation runs.
     */
    public void rotateFabForward() {
        ViewCompat.animate(fabGeneral)
                .rotation(135.0F)
                .withLayer()
                .setDuration(300L)
                .setInterpolator(new OvershootInterpolator(10.0F))
                .start();
    }
    /**
     * Same animation as rotateFabForward, back to 0°. The toggle calls it after the menu state has
     * been set to closed.
     */
    public void rotateFabBackward() {
        ViewCompat.animate(fabGeneral)
                .rotation(0.0F)
                .withLayer()
                .setDuration(300L)
                .setInterpolator(new OvershootInterpolator(10.0F))
                .start();
    }

    /**
     * Sends a cancel request built from pedidoStatic's company and order number and the session
     * user. On SUCCESS it marks the order "ANULADO" both in memory and in the arguments, and
     * repaints all four steps red. It does not reload the lines. Each of the three recognised
     * status codes hides the progress indicator in its own branch.
     */
    private void callAnularPedido(){
        ((ContenedorActivity)getActivity()).showProgress(true);
        AnularPedidoRequest anularPedidoRequest=new AnularPedidoRequest(pedidoStatic.getCodEmpresa(),pedidoStatic.getNroPedido(),sessionUsuario.getUsuario());
        // All three requests in this class use ApiRetrofitShort with the same base address.
        Call<StatusResponse> callAnularPedidoR = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/").getPedidoService().anularPedidoIngresado(anularPedidoRequest);

        callAnularPedidoR.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // The response can arrive after the fragment has left its activity. At that point
                // getResources() and getActivity() would fail, so the callback returns before
                // touching any view.
                if (!isAdded()) {
                    return;
                }
                // Retrofit returns a null body for non-2xx responses and for empty bodies. Both
                // cases show the same fixed toast.
                if (response.body() == null) {
                    ToastSilicon.toastDangerOne(DetallePedidoFragment.this.getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                    ((ContenedorActivity)getActivity()).showProgress(false);
                    return;
                }
                StatusResponse statusResponse = response.body();
                if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                            // Both copies must change together. pedidoStatic drives the status
                            // checks of later button taps, and the arguments drive any later
                            // rebuild of the view. The list's own Pedido objects are separate and
                            // are refreshed by the reload triggered on detach.
                            pedidoStatic.setStatusPedido("ANULADO");
                            getArguments().putString(ARG_PEDIDO, new Gson().toJson(pedidoStatic));
                            // Same colours as the "ANULADO" branch in onCreateView, so the track
                            // looks the same whether it is repainted here or rebuilt from the
                            // updated arguments.
                            ivPtoIngresado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
                            ivImageStep1.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
                            ivLineaAprobado.setBackgroundColor(getResources().getColor(R.color.red_A400));
                            ivPtoAprobado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
                            ivImageStep2.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
                            ivPtoFacturado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
                            ivImageStep3.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
                            ivLineaFacturado.setBackgroundColor(getResources().getColor(R.color.red_A400));
                            ivLineaEntregado.setBackgroundColor(getResources().getColor(R.color.red_400));
                            ivPtoEntregado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
                            ivImageStep4.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
                    ((ContenedorActivity)getActivity()).showProgress(false);
                    // Shows the server's own status text rather than a fixed message.
                    ToastSilicon.toastSuccessOne(DetallePedidoFragment.this.getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);

                } else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                    ((ContenedorActivity)getActivity()).showProgress(false);
                    ToastSilicon.toastWarningOne(DetallePedidoFragment.this.getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                    ((ContenedorActivity)getActivity()).showProgress(false);
                    ToastSilicon.toastDangerOne(DetallePedidoFragment.this.getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                // Same guard as in onResponse.
                if (!isAdded()) {
                    return;
                }
                ToastSilicon.toastDangerOne(DetallePedidoFragment.this.getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
                ((ContenedorActivity)getActivity()).showProgress(false);
            }
        });
    }

    /**
     * Fetches the full order by user and number and turns it into a CarritoRequest for
     * ContenedorActivity.loadCarritoFragment. All codes except the app code, the new id and the
     * user are copied from the order in the response, not from pedidoStatic. When anulaAnterior is
     * 1, the order's edit id is carried over; any other value leaves it unset. Example: an order
     * with 3 detail lines yields a carritoList of 3 entries, each holding the product and
     * quantity, in the same order.
     */
    private void callEditarPedido(int anulaAnterior){
        ((ContenedorActivity)getActivity()).showProgress(true);
        // Query parameters sent with the request: usuario and nroPedido, both taken from
        // pedidoStatic.
        Map<String,String> dataConsulta=new HashMap<>();
        dataConsulta.put("usuario", pedidoStatic.getUsuario());
        dataConsulta.put("nroPedido", pedidoStatic.getNroPedido());
        Call<PedidoResponse> callEditarPedido=ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/").getPedidoService().getEditPedido(dataConsulta);

        callEditarPedido.enqueue(new Callback<PedidoResponse>() {
            @Override
            public void onResponse(Call<PedidoResponse> call, Response<PedidoResponse> response) {
                // Skips all work if the fragment is no longer added when the response arrives.
                if (!isAdded()) {
                    return;
                }
                if (response.body() == null) {
                    ToastSilicon.toastDangerOne(DetallePedidoFragment.this.getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                    ((ContenedorActivity)getContextFragment()).showProgress(false);
                    return;
                }
                // When the code is SUCCESS, the returned order must include its customer, dispatch
                // address, route, document type and detail list, because the branch dereferences
                // each of them.
                StatusResponse statusResponse=response.body().getStatus();
                Pedido pedido=response.body().getPedido();
                if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                    CarritoRequest carritoRequest=new CarritoRequest();
                    // A new cart id is generated from the session user on every call, so two edits
                    // of the same order produce two different cart ids.
                    carritoRequest.setId(UtilAndroid.generarCorrelativo(sessionUsuario.getUsuario()));
                    carritoRequest.setCodEmpresa(pedido.getCodEmpresa());
                    carritoRequest.setCodSede(pedido.getCodSede());
                    carritoRequest.setCodMesa(pedido.getCodMesa());
                    carritoRequest.setCodLocalidad(pedido.getCodLocalidad());
                    carritoRequest.setCodCanal(pedido.getCodCanal());
                    carritoRequest.setCodDivision(pedido.getCodDivision());
                    // The application code comes from app configuration, not from the order.
                    carritoRequest.setCodApp(Constants.Config.CODE_APLICATION);
                    carritoRequest.setCodAlmacen(pedido.getCodAlmacen());
                    carritoRequest.setCodCliente(pedido.getCustomer().getCode());
                    carritoRequest.setCodCondicion(pedido.getCodCondicion());
                    carritoRequest.setCodLista(pedido.getCodListaPrecios());
                    carritoRequest.setCodLocal(pedido.getDispatchAddress().getCode());
                    carritoRequest.setCodRuta(pedido.getRoute().getCode());
                    // The cart is owned by the session user, even though the query above used the
                    // order's stored user.
                    carritoRequest.setUsuario(sessionUsuario.getUsuario());
                    carritoRequest.setCodTipoDoc(pedido.getTipoDoc().getCode());
                    carritoRequest.setCodVendedor(pedido.getCodVendedor());
                    // Only the edit id distinguishes an edit (1) from a plain copy (0); every
                    // other field is filled the same way in both cases.
                    if(anulaAnterior==1)
                        carritoRequest.setIdCarritoEdit(pedido.getIdCarritoEdit());
                    List<DetallePedido> detalles=pedido.getDetallePedidos();
                    List<Carrito> carritoList = new ArrayList<>();
                    // Only product and quantity are carried into each Carrito; other detail fields
                    // are left out.
                    for(int i=0;i<detalles.size();i++){
                        DetallePedido detallePedido=detalles.get(i);
                        Carrito carrito=new Carrito();
                        carrito.setProduct(detallePedido.getProduct());
                        carrito.setCantidad(detallePedido.getCantidad());
                        carritoList.add(carrito);
                    }
                    // The request is complete here, and the activity takes over navigation to the
                    // cart.
                    carritoRequest.setCarritoList(carritoList);

                    ((ContenedorActivity)getContextFragment()).loadCarritoFragment(carritoRequest);
                }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                    ToastSilicon.toastWarningOne(DetallePedidoFragment.this.getActivity(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                    ToastSilicon.toastDangerOne(DetallePedidoFragment.this.getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                }
                ((ContenedorActivity)getContextFragment()).showProgress(false);
            }

            @Override
            public void onFailure(Call<PedidoResponse> call, Throwable t) {
                ToastSilicon.toastDangerOne(DetallePedidoFragment.this.getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
                ((ContenedorActivity)getContextFragment()).showProgress(false);
            }
        });
    }

    /**
     * Loads the order lines and, on SUCCESS, shows them with a new DetallePedidoAdapter. When
     * transport data is present, it fills and shows the transport block. For "REBOTADO" it also
     * builds a red tooltip under step four with the reason text; for "REFACTURADO" a green one
     * under step three with a button that opens the substitute order. Any other status gets no
     * tooltip. The progress indicator is hidden after the status chain, whatever the code.
     */
    private void callDetallePedido(String usuario, String codEmpresa, String nroPedido,String statusPedido) {
        ((ContenedorActivity)getContextFragment()).showProgress(true);
        // The four query keys carry the values passed in, which onCreateView takes from
        // pedidoStatic.
        Map<String,String> dataConsulta=new HashMap<>();
        dataConsulta.put("usuario", usuario);
        dataConsulta.put("statusPedido", statusPedido);
        dataConsulta.put("nroPedido", nroPedido);
        dataConsulta.put("codEmpresa", codEmpresa);
        Call<DetallePedidoListResponse> callDetallePedidoR=ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/").getPedidoService().getDetallesPedidoV2(dataConsulta);

        callDetallePedidoR.enqueue(new Callback<DetallePedidoListResponse>() {
            @Override
            public void onResponse(Call<DetallePedidoListResponse> call, Response<DetallePedidoListResponse> response) {
                // Avoids binding an adapter or building a tooltip for a fragment that is no longer
                // attached.
                if (!isAdded()) {
                    return;
                }
                if (response.body() == null) {
                    ToastSilicon.toastDangerOne(DetallePedidoFragment.this.getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                    ((ContenedorActivity)getContextFragment()).showProgress(false);
                    return;
                }
                StatusResponse statusResponse = response.body().getStatus();
                if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                    // The response list is handed to the adapter as is; the third argument is the
                    // mode this screen uses.
                    detallePedidoAdapter=new DetallePedidoAdapter(getContextFragment(), response.body().getDetalles(),1);
                    rvDetalles.setAdapter(detallePedidoAdapter);

                    // Without transport data, the block keeps its layout visibility and no tooltip
                    // is built, even for "REBOTADO" or "REFACTURADO".
                    if(response.body().getDatosReparto()!=null){
                        lyt_datosTransp.setVisibility(View.VISIBLE);
                        tvChofer.setText(response.body().getDatosReparto().getChofer());
                        tvPlaca.setText(response.body().getDatosReparto().getPlaca());
                        // The status is read when the response arrives, so it reflects
                        // pedidoStatic at that moment.
                        if(pedidoStatic.getStatusPedido().equals("REBOTADO")){//show mensaje
                            // Uses the same tooltip layout as the "REFACTURADO" branch. Tying it
                            // to the view lifecycle owner, together with the dismiss-on-pause
                            // flag, closes it when the fragment's view is paused or destroyed. It
                            // also closes when clicked or when touched outside.
                            Balloon balloon = new Balloon.Builder(getContextFragment())
                                    .setLayout(R.layout.layout_tooltip)
                                    .setWidth(Integer.MIN_VALUE)
                                    .setHeight(Integer.MIN_VALUE)
                                    .setDismissWhenClicked(true)
                                    .setArrowSize(10)
                                    .setPadding(12)
                                    .setArrowOrientation(ArrowOrientation.TOP)
                                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                    .setArrowPosition(0.5f)
                                    .setCornerRadius(4f)
                                    .setElevation(6)
                                    .setAlpha(4f)
                                    .setBackgroundColorResource(R.color.red)
                                    .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                                    .setDismissWhenTouchOutside(true)
                                    .setDismissWhenShowAgain(true)
                                    .setDismissWhenLifecycleOnPause(true)
                                    .setLifecycleOwner(DetallePedidoFragment.this.getViewLifecycleOwner())
                                    .build();
                            // Shown right away below the step-four dot, without waiting for a tap.
                            balloon.showAlignBottom(ivPtoEntregado);

                            // The shared layout's button is used only for a substitute order, so
                            // it is hidden here.
                            MaterialButton materialButton=balloon.getContentView().findViewById(R.id.btnVerPedidoSust);
                            materialButton.setVisibility(View.GONE);

                            TextView tvMensaje=balloon.getContentView().findViewById(R.id.tvMensaje);
                            // The reason text comes from the transport data of this same response.
                            tvMensaje.setText(response.body().getDatosReparto().getMensajeMotivo());



                            // All three step-four views share one toggle on the captured balloon:
                            // dismiss it if showing, otherwise show it again under ivPtoEntregado.
                            // Example: after the automatic show, the first tap closes it and the
                            // second reopens it. These listeners exist only after this response,
                            // so earlier taps do nothing.
                            ivImageStep4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (balloon.isShowing()) {
                                        balloon.dismiss();
                                    } else {
                                        balloon.showAlignBottom(ivPtoEntregado);
                                    }
                                }
                            });
                            tvStep4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (balloon.isShowing()) {
                                        balloon.dismiss();
                                    } else {
                                        balloon.showAlignBottom(ivPtoEntregado);
                                    }
                                }
                            });
                            ivPtoEntregado.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (balloon.isShowing()) {
                                        balloon.dismiss();
                                    } else {
                                        balloon.showAlignBottom(ivPtoEntregado);
                                    }
                                }
                            });

                        }else if(pedidoStatic.getStatusPedido().equals("REFACTURADO")){//show pedido sust
                            // Same construction as the "REBOTADO" tooltip, with a green
                            // background, larger corner radius and elevation, anchored to the
                            // step-three dot.
                            Balloon balloon = new Balloon.Builder(getContextFragment())
                                    .setLayout(R.layout.layout_tooltip)
                                    .setWidth(Integer.MIN_VALUE)
                                    .setHeight(Integer.MIN_VALUE)
                                    .setDismissWhenClicked(true)
                                    .setArrowSize(10)
                                    .setPadding(12)
                                    .setArrowOrientation(ArrowOrientation.TOP)
                                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                    .setArrowPosition(0.5f)
                                    .setCornerRadius(40f)
                                    .setElevation(20)
                                    .setAlpha(4f)
                                    .setBackgroundColorResource(R.color.green)
                                    .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                                    .setDismissWhenTouchOutside(true)
                                    .setDismissWhenShowAgain(true)
                                    .setDismissWhenLifecycleOnPause(true)
                                    .setLifecycleOwner(DetallePedidoFragment.this.getViewLifecycleOwner())
                                    .build();
                            balloon.showAlignBottom(ivPtoFacturado);

                            MaterialButton mb=balloon.getContentView().findViewById(R.id.btnVerPedidoSust);
                            // Visible only in this branch. Its click switches the screen to the
                            // substitute order that the response names.
                            mb.setVisibility(View.VISIBLE);
                            mb.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // This writes into this view's own copy of the order; the
                                    // order list and this fragment's arguments keep the original.
                                    // The substitute's fragment is then opened with the same list
                                    // callback.
                                    pedidoStatic.setNroPedido(response.body().getDatosReparto().getNroPedidoSust());
                                    // The substitute's number and status come from the response
                                    // captured by this listener, not from a new request.
                                    pedidoStatic.setStatusPedido(response.body().getDatosReparto().getStatusPedidoSust());
                                    ((ContenedorActivity)getContextFragment()).loadDetallePedidoFragment(pedidoStatic, DetallePedidoFragment.this.callbackBackPedidosList);
                                }
                            });
                            // Reuses the same message field as the "REBOTADO" tooltip.
                            TextView tvMensaje=balloon.getContentView().findViewById(R.id.tvMensaje);
                            tvMensaje.setText(response.body().getDatosReparto().getMensajeMotivo());



                            // The three step-three views toggle this tooltip the same way the
                            // step-four views toggle the "REBOTADO" one, anchored at
                            // ivPtoFacturado.
                            ivImageStep3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (balloon.isShowing()) {
                                        balloon.dismiss();
                                    } else {
                                        balloon.showAlignBottom(ivPtoFacturado);
                                    }
                                }
                            });
                            tvStep3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (balloon.isShowing()) {
                                        balloon.dismiss();
                                    } else {
                                        balloon.showAlignBottom(ivPtoFacturado);
                                    }
                                }
                            });
                            ivPtoFacturado.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (balloon.isShowing()) {
                                        balloon.dismiss();
                                    } else {
                                        balloon.showAlignBottom(ivPtoFacturado);
                                    }
                                }
                            });

                        }
                    }
                }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                    // Warnings and errors show the server's text and leave the list without an
                    // adapter.
                    ToastSilicon.toastWarningOne(DetallePedidoFragment.this.getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                } else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    ToastSilicon.toastDangerOne(DetallePedidoFragment.this.getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                }
                ((ContenedorActivity)getContextFragment()).showProgress(false);
            }

            @Override
            public void onFailure(Call<DetallePedidoListResponse> call, Throwable t) {
                // Shows the exception message and hides the progress indicator.
                ToastSilicon.toastDangerOne(DetallePedidoFragment.this.getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
                ((ContenedorActivity)getContextFragment()).showProgress(false);
            }
        });
        }

    /**
     * Runs on every detach, whether from the back button, a replacement or the activity finishing.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching is what triggers the reload of the orders. A fragment restored by the system
        // has no callback; the orders list then reloads when its view is built again.
        if (callbackBackPedidosList != null) {
            callbackBackPedidosList.callGetPedidos();
        }
    }

    /**
     * Single-method hook called from onDetach. Every detail fragment that is handed the same
     * instance, including one opened for a substitute order, calls it once when it detaches.
     */
    public interface CallbackBackPedidosList{
        public void callGetPedidos();
    }
}
