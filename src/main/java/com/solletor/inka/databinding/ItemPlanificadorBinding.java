/*
 * Binds the item_planificador layout, whose root is a CardView, to a circular profile image and
 * three TextViews. The lytParent field is not looked up by ID: bind takes it from the root view
 * itself, so lytParent and getRoot return the same object. Both inflate overloads end in bind,
 * which throws naming the first child ID it cannot find.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementación generada por compatibilidad con `ViewBinding` para acceder a las vistas de un layout XML.
 */
public final class ItemPlanificadorBinding implements ViewBinding {
  /**
   * Raíz devuelta que contiene todas las vistas.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, since both come from the one view passed to bind.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView tvCodMedida;

  @NonNull
  public final TextView tvValor;

  @NonNull
  public final TextView txtIndicadorId;

  private ItemPlanificadorBinding(@NonNull CardView rootView, @NonNull CardView lytParent,
      @NonNull CircleImageView profileImage, @NonNull TextView tvCodMedida,
      @NonNull TextView tvValor, @NonNull TextView txtIndicadorId) {
    this.rootView = rootView;
    this.lytParent = lytParent;
    this.profileImage = profileImage;
    this.tvCodMedida = tvCodMedida;
    this.tvValor = tvValor;
    this.txtIndicadorId = txtIndicadorId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanificadorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanificadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_planificador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanificadorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException at once, before any missing child is reported.
      CardView lytParent = (CardView) rootView;

      // profile_image is the first ID tried; if it is absent, id still holds it when the block is
      // left.
      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvCodMedida;
      TextView tvCodMedida = rootView.findViewById(id);
      if (tvCodMedida == null) {
        break missingId;
      }

      id = R.id.tvValor;
      TextView tvValor = rootView.findViewById(id);
      if (tvValor == null) {
        break missingId;
      }

      id = R.id.txtIndicadorId;
      TextView txtIndicadorId = rootView.findViewById(id);
      if (txtIndicadorId == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object already stored in lytParent.
      return new ItemPlanificadorBinding((CardView) rootView, lytParent, profileImage, tvCodMedida,
          tvValor, txtIndicadorId);
    }
    // For example, with profile_image and tvCodMedida found but tvValor missing, this names
    // R.id.tvValor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
