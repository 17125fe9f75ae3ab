/*
 * Gives typed access to the push_notification layout: a LinearLayout root holding two
 * LinearLayouts, two ImageViews, four TextViews and a RecyclerView. Callers get an instance from
 * inflate or bind. bind resolves nine ids in a fixed order, then casts the root, and throws naming
 * the first id it did not find. A binding that is returned therefore has a non-null reference in
 * every field.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class PushNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alrtsNavi;

  @NonNull
  public final ImageView backBtnxTxt;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LinearLayout defalutLl;

  @NonNull
  public final TextView hedrtxt;

  @NonNull
  public final ImageView ivBack;

  /**
   * bind only finds this RecyclerView; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recycleNotification;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvHeding;

  private PushNotificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alrtsNavi,
      @NonNull ImageView backBtnxTxt, @NonNull TextView buttonText,
      @NonNull LinearLayout defalutLl, @NonNull TextView hedrtxt, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycleNotification, @NonNull TextView tvClear,
      @NonNull TextView tvHeding) {
    this.rootView = rootView;
    this.alrtsNavi = alrtsNavi;
    this.backBtnxTxt = backBtnxTxt;
    this.buttonText = buttonText;
    this.defalutLl = defalutLl;
    this.hedrtxt = hedrtxt;
    this.ivBack = ivBack;
    this.recycleNotification = recycleNotification;
    this.tvClear = tvClear;
    this.tvHeding = tvHeding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent relies on parent being non-null, since the addView call below does the
    // attaching, not the inflater.
    View root = inflater.inflate(R.layout.push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the remaining lookups and the constructor call, and
    // id then holds the value whose lookup returned null; for example, it holds R.id.hedrtxt when
    // the first four views were found but hedrtxt was not.
    missingId: {
      id = R.id.alrts_navi;
      LinearLayout alrtsNavi = rootView.findViewById(id);
      if (alrtsNavi == null) {
        break missingId;
      }

      id = R.id.back_btnx_txt;
      ImageView backBtnxTxt = rootView.findViewById(id);
      if (backBtnxTxt == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.defalut_ll;
      LinearLayout defalutLl = rootView.findViewById(id);
      if (defalutLl == null) {
        break missingId;
      }

      id = R.id.hedrtxt;
      TextView hedrtxt = rootView.findViewById(id);
      if (hedrtxt == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycle_notification;
      // A view with this id that is not a RecyclerView makes this assignment throw
      // ClassCastException instead of reaching the missing-id path.
      RecyclerView recycleNotification = rootView.findViewById(id);
      if (recycleNotification == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvHeding;
      TextView tvHeding = rootView.findViewById(id);
      if (tvHeding == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; it is reached only after all
      // nine lookups succeed.
      return new PushNotificationBinding((LinearLayout) rootView, alrtsNavi, backBtnxTxt,
          buttonText, defalutLl, hedrtxt, ivBack, recycleNotification, tvClear, tvHeding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the full resource name, such as
    // com.pririfen.tlakapp:id/tvClear, is thrown instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
