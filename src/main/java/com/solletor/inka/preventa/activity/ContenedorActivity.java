/*
 * Hosts every signed-in screen in a single fragment container. The bottom navigation's tabs open
 * through loadTab, which empties the back stack. The public load methods push other screens on top
 * through loadFragment, or through add in the bonus detail's case. All of them share the binding's
 * toolbar title, the two floating buttons, the scroll view and the navigation menu. The menu is
 * disabled on each tab load until the tab fragment calls enabledMenuItem. The floating buttons are
 * hidden on every push and shown again either by the tab fragments or by the back-stack listener
 * registered in onCreate.
 */
package com.solletor.inka.preventa.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.solletor.inka.R;
import com.solletor.inka.databinding.ActivityContenedorBinding;
import com.solletor.inka.databinding.DialogErrorConexionBinding;
import com.solletor.inka.preventa.activity.base.BaseActivity;
import com.solletor.inka.preventa.fragment.ArticulosListFragment;
import com.solletor.inka.preventa.fragment.AvanceFragment;
import com.solletor.inka.preventa.fragment.AvanceProveedorFragment;
import com.solletor.inka.preventa.fragment.BonifDetailFragment;
import com.solletor.inka.preventa.fragment.BonifListFragment;
import com.solletor.inka.preventa.fragment.CarritoFragment;
import com.solletor.inka.preventa.fragment.CobranzaListFragment;
import com.solletor.inka.preventa.fragment.ComisionesFragment;
import com.solletor.inka.preventa.fragment.CreateCustomerStepOneFragment;
import com.solletor.inka.preventa.fragment.CreateCustomerStepThreeFragment;
import com.solletor.inka.preventa.fragment.CreateCustomerStepTwoFragment;
import com.solletor.inka.preventa.fragment.CustomerInfoFragment;
import com.solletor.inka.preventa.fragment.CustomerLocalListFragment;
import com.solletor.inka.preventa.fragment.CustomerMorosoListFragment;
import com.solletor.inka.preventa.fragment.DatosPedidoFragment;
import com.solletor.inka.preventa.fragment.DepositoListFragment;
import com.solletor.inka.preventa.fragment.DetallePedidoFragment;
import com.solletor.inka.preventa.fragment.HomeFragmentV2;
import com.solletor.inka.preventa.fragment.PedidoListFragment;
import com.solletor.inka.preventa.fragment.PerfilFragment;
import com.solletor.inka.preventa.fragment.PlanificadorFragment;
import com.solletor.inka.preventa.model.BonifDetailRequest;
import com.solletor.inka.preventa.model.BonifHeaderRequest;
import com.solletor.inka.preventa.model.CarritoRequest;
import com.solletor.inka.preventa.model.CustomerLocal;
import com.solletor.inka.preventa.model.CustomerRequest;
import com.solletor.inka.preventa.model.Pedido;
import com.solletor.inka.preventa.util.UtilInterfaces;

/**
 * The main screen after sign-in: toolbar, bottom navigation with the tab fragments, and the
 * fragment container in which every other screen opens on the back stack.
 */
public class ContenedorActivity extends BaseActivity implements UtilInterfaces.CallEnabledMenuItem {

    /**
     * View binding of the activity layout, set in onCreate. Every other method reads the toolbar,
     * navigation, floating buttons and scroll view through it, so none of them may run before
     * onCreate.
     */
    private ActivityContenedorBinding binding;
    /**
     * Connection-error dialog, built on the first showErrorConexion call and reused afterwards, so
     * repeated failures never stack several dialogs.
     */
    private Dialog errorConexion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContenedorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Tapping the toolbar image pushes the profile screen onto the back stack. The two empty
        // strings are simply the parameters PerfilFragment.newInstance takes.
        binding.customToolbar.imageView.setOnClickListener(v -> loadFragment(PerfilFragment.newInstance("", "")));
        // The listener's return value decides whether the tapped item becomes selected. loadTab
        // returns false for an id it does not know, so the selection stays where it was.
        binding.navigation.setOnNavigationItemSelectedListener(item -> loadTab(item.getItemId()));
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // Fires after every back-stack change. Only when Back has popped the last pushed
            // screen and the collections tab is selected does the expandable button come back,
            // since loadFragment hid it on the way in.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0
                    && binding.navigation.getSelectedItemId() == R.id.goCobranzas) {
                binding.floatingExpand.getRoot().setVisibility(View.VISIBLE);
            }
        });
        // On recreation the fragment manager restores the container's fragments itself, so the
        // home tab is loaded only on a first start. Loading it again would replace the restored
        // screen with a new home.
        if (savedInstanceState == null) {
            loadTab(R.id.goHome);
        }
    }

    /**
     * Opens a tab's fragment on an empty back stack. The menu stays disabled until the tab's first
     * load has ended (enabledMenuItem).
     */
    private boolean loadTab(int itemId) {
        Fragment fragment;
        String title;
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. A tab therefore always
        // starts with nothing beneath it, and Back from a tab leaves the activity instead of
        // returning to a screen of another tab.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Both floating buttons start hidden. Only the collections branch below shows one again;
        // the customers and articles fragments show theirs themselves.
        binding.floating.getRoot().setVisibility(View.GONE);
        binding.floatingExpand.getRoot().setVisibility(View.GONE);
        if (itemId == R.id.goHome) {
            HomeFragmentV2 home = HomeFragmentV2.newInstance();
            // Each tab fragment receives this activity as its CallEnabledMenuItem so that it can
            // re-enable the navigation once its first load ends.
            home.setCallEnabledMenuItem(this);
            fragment = home;
            title = "Inicio";
        } else if (itemId == R.id.goClientes) {
            // The customers list shows its own floating button (fabCustomer).
            CustomerLocalListFragment clientes = CustomerLocalListFragment.newInstance();
            clientes.setCallEnabledMenuItem(this);
            fragment = clientes;
            title = "Clientes";
        } else if (itemId == R.id.goArticulos) {
            // ArticulosListFragment.newInstance is an instance method; the catalogue shows fabItems itself.
            ArticulosListFragment articulos = new ArticulosListFragment();
            articulos.setCallEnabledMenuItem(this);
            fragment = articulos;
            title = "Artículos";
        } else if (itemId == R.id.goPedidos) {
            PedidoListFragment pedidos = PedidoListFragment.newInstance();
            pedidos.setCallEnabledMenuItem(this);
            fragment = pedidos;
            title = "Pedidos";
        } else if (itemId == R.id.goCobranzas) {
            // CobranzaListFragment wires the options of the expandable button; the container shows it.
            CobranzaListFragment cobranzas = CobranzaListFragment.newInstance();
            cobranzas.setCallEnabledMenuItem(this);
            fragment = cobranzas;
            title = "Cobranzas";
            // Shown right away because the collections list is the tab's root and nothing covers
            // it yet.
            binding.floatingExpand.getRoot().setVisibility(View.VISIBLE);
        } else {
            // For an unknown id the back stack has already been emptied and the buttons hidden,
            // but the content, title and menu stay untouched. Returning false keeps the item
            // unselected.
            return false;
        }
        binding.customToolbar.tvTitle.setText(title);
        // Blocks tab switches while the new tab loads. Only enabledMenuItem turns group 0 back on,
        // so a tab fragment that never calls it leaves the navigation disabled.
        binding.navigation.getMenu().setGroupEnabled(0, false);
        // Replace without addToBackStack, because the tab fragment is the container's root and
        // there is nothing below it to go back to.
        getSupportFragmentManager().beginTransaction().replace(R.id.contenedorFragment, fragment).commit();
        // Every screen shares one NestedScrollView, so without this a new screen would open at the
        // previous screen's scroll offset.
        binding.nestedScrollView.scrollTo(0, 0);
        return true;
    }

    @Override
    public void enabledMenuItem() {
        // Called by the tab fragment when its load ends; undoes the setGroupEnabled(0, false) done
        // in loadTab.
        binding.navigation.getMenu().setGroupEnabled(0, true);
    }

    /**
     * Opens a screen over the current one, on the back stack. The tabs' floating buttons are hidden
     * meanwhile: the customers and articles tabs show theirs again when they come back, and the
     * collections tab's comes back with it.
     */
    private void loadFragment(Fragment fragment) {
        binding.floating.getRoot().setVisibility(View.GONE);
        binding.floatingExpand.getRoot().setVisibility(View.GONE);
        // addToBackStack makes Back pop this screen and restore the one it replaced. That pop
        // triggers the back-stack listener set in onCreate.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contenedorFragment, fragment)
                .addToBackStack(null)
                .commit();
        binding.nestedScrollView.scrollTo(0, 0);
    }

    public void loadAvanceFragment() {
        loadFragment(new AvanceFragment());
    }

    public void loadComisionesFragment() {
        loadFragment(new ComisionesFragment());
    }

    public void loadAvanceProveedorFragment() {
        loadFragment(new AvanceProveedorFragment());
    }

    public void loadDatosPedidoFragment(CustomerLocal customerLocal) {
        loadFragment(DatosPedidoFragment.newInstance(customerLocal));
    }

    public void loadCarritoFragment(CarritoRequest carritoRequest) {
        loadFragment(CarritoFragment.newInstance(carritoRequest));
    }

    public void loadDetallePedidoFragment(Pedido pedido, DetallePedidoFragment.CallbackBackPedidosList callbackBackPedidosList) {
        // The callback is set on the instance before the commit, so it is in place before the
        // fragment's lifecycle starts.
        DetallePedidoFragment detallePedidoFragment = DetallePedidoFragment.newInstance(pedido);
        detallePedidoFragment.setCallbackBackPedidosList(callbackBackPedidosList);
        loadFragment(detallePedidoFragment);
    }

    public void loadCustomerLocalListFragment() {
        // Selecting the customers item runs the navigation listener and thus loadTab. The customer
        // list becomes a fresh tab root on an empty back stack instead of being pushed.
        binding.navigation.setSelectedItemId(R.id.goClientes);
    }

    public void loadCustomerInfoFragment(CustomerLocal customerLocal) {
        loadFragment(CustomerInfoFragment.newInstance(customerLocal));
    }

    public void loadPlanificadorFragment(CustomerLocal customerLocal) {
        loadFragment(PlanificadorFragment.newInstance(customerLocal));
    }

    /** BonifListFragment reads its request as JSON from the "bonifHeaderRequest" argument. */
    public void loadBonifListFragment(BonifHeaderRequest bonifHeaderRequest) {
        // Whatever arguments newInstance may set with its two empty strings are replaced by
        // setArguments below, so the JSON request is the only argument the list receives.
        BonifListFragment fragment = BonifListFragment.newInstance("", "");
        Bundle args = new Bundle();
        // Gson turns the request into a string, so it travels in the Bundle as plain text.
        args.putString("bonifHeaderRequest", new Gson().toJson(bonifHeaderRequest));
        fragment.setArguments(args);
        loadFragment(fragment);
    }

    /**
     * BonifDetailFragment reads its request as JSON from the "bonifDetailRequest" argument. It is
     * added over the bonus list, which keeps its view: a list of one bonus opens that detail by
     * itself, so a list built anew on going back would open it again.
     */
    public void loadBonifDetailFragment(BonifDetailRequest bonifDetailRequest) {
        BonifDetailFragment fragment = BonifDetailFragment.newInstance("", "");
        Bundle args = new Bundle();
        args.putString("bonifDetailRequest", new Gson().toJson(bonifDetailRequest));
        fragment.setArguments(args);
        // Unlike loadFragment, this leaves the floating buttons as they are. Back removes only the
        // detail, uncovering the list's still-existing view.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.contenedorFragment, fragment)
                .addToBackStack(null)
                .commit();
        binding.nestedScrollView.scrollTo(0, 0);
    }

    /** After a collection is recorded (every fragment removed), the collections tab opens afresh. */
    public void loadCobranzaList() {
        // Calls loadTab directly rather than through the navigation. The back stack is emptied and
        // the menu disabled until the new list calls enabledMenuItem, while the navigation's
        // selected item is not changed by this call.
        loadTab(R.id.goCobranzas);
    }

    public void loadCustomerMorosoListFragment() {
        loadFragment(CustomerMorosoListFragment.newInstance());
    }

    public void loadDepositoListFragment(DepositoListFragment.CallbackBackCobranza callbackBackCobranza) {
        DepositoListFragment fragment = DepositoListFragment.newInstance();
        // As with the order detail, the callback is set on the instance before loadFragment
        // commits it.
        fragment.setCallbackBackCobranza(callbackBackCobranza);
        loadFragment(fragment);
    }

    /** The wizard's steps read the request as JSON from the "customerRequest" argument. */
    public void loadCreateCustomerStepOneFragment(CustomerRequest customerRequest) {
        // Each wizard step is pushed on the back stack, so Back walks from step three to two to
        // one with each step's own copy of the request.
        loadFragment(wizardStep(CreateCustomerStepOneFragment.newInstance("", ""), customerRequest));
    }

    public void loadCreateCustomerStepTwoFragment(CustomerRequest customerRequest) {
        loadFragment(wizardStep(CreateCustomerStepTwoFragment.newInstance("", ""), customerRequest));
    }

    /** onlyLocal: a new locale of the existing customer codCliente; step three saves only the locale. */
    public void loadCreateCustomerStepThreeFragment(CustomerRequest customerRequest, boolean onlyLocal, String codCliente) {
        Fragment fragment = wizardStep(CreateCustomerStepThreeFragment.newInstance("", ""), customerRequest);
        // getArguments() returns the bundle wizardStep has just set, so it is never null here.
        // onlyLocal and codCliente sit next to the customerRequest JSON.
        fragment.getArguments().putBoolean("onlyLocal", onlyLocal);
        fragment.getArguments().putString("codCliente", codCliente);
        loadFragment(fragment);
    }

    /**
     * Serialises the request into a new bundle under "customerRequest", sets it as the fragment's
     * arguments, replacing any that newInstance set, and returns the same fragment for chaining.
     */
    private Fragment wizardStep(Fragment fragment, CustomerRequest customerRequest) {
        Bundle args = new Bundle();
        args.putString("customerRequest", new Gson().toJson(customerRequest));
        fragment.setArguments(args);
        return fragment;
    }

    public NestedScrollView getNested_content() {
        // The shared scroll view that loadTab, loadFragment and loadBonifDetailFragment reset to
        // the top.
        return binding.nestedScrollView;
    }

    /**
     * Tells the user that the server could not be reached.
     */
    public void showErrorConexion() {
        // Built once, lazily. The dismiss lambdas read the field, which is already assigned by the
        // time a button can be tapped.
        if (errorConexion == null) {
            DialogErrorConexionBinding dialogBinding = DialogErrorConexionBinding.inflate(getLayoutInflater());
            errorConexion = new Dialog(this);
            errorConexion.setContentView(dialogBinding.getRoot());
            // A transparent window background lets the inflated layout draw its own shape instead
            // of the default dialog frame.
            errorConexion.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogBinding.btnCerrar.setOnClickListener(v -> errorConexion.dismiss());
            dialogBinding.fab.setOnClickListener(v -> errorConexion.dismiss());
        }
        // isShowing keeps repeated errors from calling show twice, and isFinishing keeps the
        // dialog from opening over an activity that is closing.
        if (!errorConexion.isShowing() && !isFinishing()) {
            errorConexion.show();
        }
    }
}
