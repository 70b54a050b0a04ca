/*
 * Binds the fragment_debug_iot layout: a ScrollView root holding four buttons, three EditTexts, a
 * constraint Group, two Guidelines and four TextViews. inflate creates the tree and passes it to
 * bind, which resolves all fourteen children by id in declaration order. Binding succeeds only
 * when every one is found; the first missing id stops the lookups and is reported by resource name
 * in a NullPointerException. Callers use the public final fields and getRoot.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class FragmentDebugIotBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ScrollView, so the layout's top element has to stay a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btListen;

  @NonNull
  public final Button btSend;

  @NonNull
  public final Button btShutUp;

  @NonNull
  public final Button btStartIotPairing;

  @NonNull
  public final EditText etMessageToSend;

  @NonNull
  public final EditText etTopicToListen;

  @NonNull
  public final EditText etTopicToSend;

  /**
   * The Group is a required child, looked up by id like the widgets, so removing it from the
   * layout makes binding throw.
   */
  @NonNull
  public final Group fields;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView titleListenTopic;

  @NonNull
  public final TextView titleSendMessage;

  @NonNull
  public final TextView tvIsApplianceIot;

  @NonNull
  public final TextView tvUserConnectionStatus;

  /**
   * Called only from bind after all fourteen lookups succeeded. Several arguments share a type,
   * three EditTexts and four TextViews, so the positional order here and in bind must agree or
   * fields would silently hold the wrong views.
   */
  private FragmentDebugIotBinding(@NonNull ScrollView rootView, @NonNull Button btListen,
      @NonNull Button btSend, @NonNull Button btShutUp, @NonNull Button btStartIotPairing,
      @NonNull EditText etMessageToSend, @NonNull EditText etTopicToListen,
      @NonNull EditText etTopicToSend, @NonNull Group fields, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView titleListenTopic,
      @NonNull TextView titleSendMessage, @NonNull TextView tvIsApplianceIot,
      @NonNull TextView tvUserConnectionStatus) {
    this.rootView = rootView;
    this.btListen = btListen;
    this.btSend = btSend;
    this.btShutUp = btShutUp;
    this.btStartIotPairing = btStartIotPairing;
    this.etMessageToSend = etMessageToSend;
    this.etTopicToListen = etTopicToListen;
    this.etTopicToSend = etTopicToSend;
    this.fields = fields;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.titleListenTopic = titleListenTopic;
    this.titleSendMessage = titleSendMessage;
    this.tvIsApplianceIot = tvIsApplianceIot;
    this.tvUserConnectionStatus = tvUserConnectionStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugIotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the ScrollView comes back detached, and its XML layout params are
    // not applied because there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the ScrollView rather than the parent, which is the
    // view bind needs; attaching happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_debug_iot, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugIotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id before searching, so a break leaves id pointing at the first view
    // that was not found and the error code below can name it.
    missingId: {
      id = R.id.btListen;
      Button btListen = ViewBindings.findChildViewById(rootView, id);
      if (btListen == null) {
        break missingId;
      }

      id = R.id.btSend;
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.btShutUp;
      Button btShutUp = ViewBindings.findChildViewById(rootView, id);
      if (btShutUp == null) {
        break missingId;
      }

      id = R.id.btStartIotPairing;
      Button btStartIotPairing = ViewBindings.findChildViewById(rootView, id);
      if (btStartIotPairing == null) {
        break missingId;
      }

      id = R.id.etMessageToSend;
      EditText etMessageToSend = ViewBindings.findChildViewById(rootView, id);
      if (etMessageToSend == null) {
        break missingId;
      }

      id = R.id.etTopicToListen;
      EditText etTopicToListen = ViewBindings.findChildViewById(rootView, id);
      if (etTopicToListen == null) {
        break missingId;
      }

      id = R.id.etTopicToSend;
      EditText etTopicToSend = ViewBindings.findChildViewById(rootView, id);
      if (etTopicToSend == null) {
        break missingId;
      }

      id = R.id.fields;
      Group fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      // These two ids use a capital letter after the underscore; the ids in bind must match the
      // layout's ids exactly, case included.
      id = R.id.guideline_End;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_Start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.titleListenTopic;
      TextView titleListenTopic = ViewBindings.findChildViewById(rootView, id);
      if (titleListenTopic == null) {
        break missingId;
      }

      id = R.id.titleSendMessage;
      TextView titleSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleSendMessage == null) {
        break missingId;
      }

      id = R.id.tvIsApplianceIot;
      TextView tvIsApplianceIot = ViewBindings.findChildViewById(rootView, id);
      if (tvIsApplianceIot == null) {
        break missingId;
      }

      id = R.id.tvUserConnectionStatus;
      TextView tvUserConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserConnectionStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the cast still requires a ScrollView
      // root.
      return new FragmentDebugIotBinding((ScrollView) rootView, btListen, btSend, btShutUp,
          btStartIotPairing, etMessageToSend, etTopicToListen, etTopicToSend, fields, guidelineEnd,
          guidelineStart, titleListenTopic, titleSendMessage, tvIsApplianceIot,
          tvUserConnectionStatus);
    }
    // Example: if the two guidelines are present but titleListenTopic is missing, the first ten
    // lookups succeed, the eleventh breaks with id at R.id.titleListenTopic, and the message names
    // it; the remaining three TextViews are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
