/*
 * Binds the recipe-detail tips layout to typed references for its image, text, layout and
 * warning-widget views. inflate adds the layout's views into the caller's parent and then binds
 * that parent, so getRoot returns the parent. bind fetches the nine required ids in a fixed order
 * and builds the object only when every one was found. Otherwise it throws, naming the first
 * missing id.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.recipe.detail.block.custom.TipsWarningWidget;

public final class ViewRecipeDetailTipsBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, because bind is handed that parent rather than a
   * view of its own.
   */
  @NonNull
  private final View rootView;

 @NonNull public final AppCompatImageView ivPersonalNote;

  @NonNull public final LinearLayout llAnnotationsAddTips;

  @NonNull public final LinearLayout llTipsContent;

  @NonNull public final TextView tvAddUserAnnotation;

  @NonNull public final AppCompatTextView tvAnnotationsContent;

  @NonNull public final AppCompatTextView tvTipsSeparator;

  @NonNull public final AppCompatTextView tvTipsTips;

  @NonNull public final AppCompatTextView tvTipsTitle;

  /**
   * Typed as the project's own widget. The generic lookup result is cast to this class when
   * assigned, so a view with this id but another class fails with ClassCastException, not with the
   * missing-id message.
   */
  @NonNull public final TipsWarningWidget vWarningWidget;

  /**
   * Private, so instances exist only through bind, after every lookup has succeeded.
   */
  private ViewRecipeDetailTipsBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivPersonalNote, @NonNull LinearLayout llAnnotationsAddTips,
      @NonNull LinearLayout llTipsContent, @NonNull TextView tvAddUserAnnotation,
      @NonNull AppCompatTextView tvAnnotationsContent, @NonNull AppCompatTextView tvTipsSeparator,
      @NonNull AppCompatTextView tvTipsTips, @NonNull AppCompatTextView tvTipsTitle,
      @NonNull TipsWarningWidget vWarningWidget) {
    this.rootView = rootView;
    this.ivPersonalNote = ivPersonalNote;
    this.llAnnotationsAddTips = llAnnotationsAddTips;
    this.llTipsContent = llTipsContent;
    this.tvAddUserAnnotation = tvAddUserAnnotation;
    this.tvAnnotationsContent = tvAnnotationsContent;
    this.tvTipsSeparator = tvTipsSeparator;
    this.tvTipsTips = tvTipsTips;
    this.tvTipsTitle = tvTipsTitle;
    this.vWarningWidget = vWarningWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflating with a non-null parent through the two-argument call attaches at once, so each call
   * appends the layout's views to parent again.
   */
  @NonNull
  public static ViewRecipeDetailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, with the message "parent", before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_recipe_detail_tips, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRecipeDetailTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in declaration order. tvAddUserAnnotation is looked up as a plain TextView
    // while the other texts are AppCompatTextView, so each id must resolve to a view of the type
    // assigned here.
    missingId: {
      id = R.id.ivPersonalNote;
      AppCompatImageView ivPersonalNote = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalNote == null) {
        break missingId;
      }

      id = R.id.llAnnotationsAddTips;
      LinearLayout llAnnotationsAddTips = ViewBindings.findChildViewById(rootView, id);
      if (llAnnotationsAddTips == null) {
        break missingId;
      }

      id = R.id.llTipsContent;
      LinearLayout llTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (llTipsContent == null) {
        break missingId;
      }

      id = R.id.tvAddUserAnnotation;
      TextView tvAddUserAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUserAnnotation == null) {
        break missingId;
      }

      id = R.id.tvAnnotationsContent;
      AppCompatTextView tvAnnotationsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnotationsContent == null) {
        break missingId;
      }

      id = R.id.tvTipsSeparator;
      AppCompatTextView tvTipsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsSeparator == null) {
        break missingId;
      }

      id = R.id.tvTipsTips;
      AppCompatTextView tvTipsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTips == null) {
        break missingId;
      }

      id = R.id.tvTipsTitle;
      AppCompatTextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.vWarningWidget;
      TipsWarningWidget vWarningWidget = ViewBindings.findChildViewById(rootView, id);
      if (vWarningWidget == null) {
        break missingId;
      }

      // Only reached when none of the nine breaks fired.
      return new ViewRecipeDetailTipsBinding(rootView, ivPersonalNote, llAnnotationsAddTips,
          llTipsContent, tvAddUserAnnotation, tvAnnotationsContent, tvTipsSeparator, tvTipsTips,
          tvTipsTitle, vWarningWidget);
    }
    // id holds the first id whose lookup returned null. getResourceName converts it to a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
