/*
 * Gives typed access to the views of the tlak_test layout, so callers avoid repeated id lookups. A
 * caller either inflates the layout through one of the inflate overloads or passes an already
 * inflated tree to bind. Both paths end in bind, which looks up each required child by id, checks
 * that it is present and hands the results to the private constructor. The resulting object holds
 * only final references, so it reflects the tree at bind time; if a child view is later replaced,
 * its field still points to the old one.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

/**
 * Instances come only from bind, since the constructor is private, so each public field has
 * already passed bind's null check when a caller reads it.
 */
public final class TlakTestBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts it to RelativeLayout, so the layout's root
   * element must be a RelativeLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView absentEmployeeCount1TV;

  @NonNull
  public final TextView absentEmployeeCountTV;

  /**
   * RecyclerView fields such as this one are only located here. This class sets no adapter or
   * layout manager, so the caller must attach them before any items can be shown.
   */
  @NonNull
  public final RecyclerView announcementLV;

  @NonNull
  public final LinearLayout birthday;

  @NonNull
  public final LinearLayout birthday2;

  @NonNull
  public final TextView birthdayTV;

  @NonNull
  public final TextView birthdaysTV;

  @NonNull
  public final CardView empOnLeaveCV;

  @NonNull
  public final TextView empText;

  @NonNull
  public final TextView empText1;

  @NonNull
  public final LinearLayout firstNotoficationLL;

  @NonNull
  public final LinearLayout frstNewJoineeLL;

  @NonNull
  public final LinearLayout frstTeamLL;

  @NonNull
  public final LinearLayout leaveApprovalLL;

  @NonNull
  public final TextView leaveApprovalTV;

  @NonNull
  public final LinearLayout missedAttendanceLL;

  @NonNull
  public final TextView missedAttendanceTV;

  @NonNull
  public final TextView newJoinee1TV;

  @NonNull
  public final CardView newJoineeCV;

  @NonNull
  public final TextView newJoineeCount1TV;

  @NonNull
  public final TextView newJoineeCountTV;

  @NonNull
  public final TextView newJoineeTV;

  @NonNull
  public final RecyclerView newJoiningRV;

  @NonNull
  public final TextView noDataTV;

  @NonNull
  public final CardView notificationCV;

  @NonNull
  public final LinearLayout orderApprovalLL;

  @NonNull
  public final TextView orderApprovalTV;

  @NonNull
  public final LinearLayout punchInOutLL;

  @NonNull
  public final TextView punchInPunchOutTV;

  /**
   * Bound from the layout id recle_birthdaycard; the field name drops the underscore, so search
   * the layout for the underscored form.
   */
  @NonNull
  public final RecyclerView recleBirthdaycard;

  @NonNull
  public final LinearLayout secondNewJoineeLL;

  @NonNull
  public final LinearLayout secondNotificationLL;

  @NonNull
  public final LinearLayout secondTeamLL;

  @NonNull
  public final RecyclerView teamOnLeaveRV;

  @NonNull
  public final LinearLayout ticketCountLL;

  @NonNull
  public final TextView ticketCountTV;

  @NonNull
  public final TextView totalPendingTV;

  @NonNull
  public final TextView totalPendingTV1;

  @NonNull
  public final LinearLayout vendorApprovalLL;

  @NonNull
  public final TextView vendorApprovalTV;

  /**
   * Stores the references from bind in parameter order. Many parameters share a type, so swapping
   * two of them in bind's call would still compile but bind the wrong views; keep that call
   * aligned with this signature.
   */
  private TlakTestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView absentEmployeeCount1TV, @NonNull TextView absentEmployeeCountTV,
      @NonNull RecyclerView announcementLV, @NonNull LinearLayout birthday,
      @NonNull LinearLayout birthday2, @NonNull TextView birthdayTV, @NonNull TextView birthdaysTV,
      @NonNull CardView empOnLeaveCV, @NonNull TextView empText, @NonNull TextView empText1,
      @NonNull LinearLayout firstNotoficationLL, @NonNull LinearLayout frstNewJoineeLL,
      @NonNull LinearLayout frstTeamLL, @NonNull LinearLayout leaveApprovalLL,
      @NonNull TextView leaveApprovalTV, @NonNull LinearLayout missedAttendanceLL,
      @NonNull TextView missedAttendanceTV, @NonNull TextView newJoinee1TV,
      @NonNull CardView newJoineeCV, @NonNull TextView newJoineeCount1TV,
      @NonNull TextView newJoineeCountTV, @NonNull TextView newJoineeTV,
      @NonNull RecyclerView newJoiningRV, @NonNull TextView noDataTV,
      @NonNull CardView notificationCV, @NonNull LinearLayout orderApprovalLL,
      @NonNull TextView orderApprovalTV, @NonNull LinearLayout punchInOutLL,
      @NonNull TextView punchInPunchOutTV, @NonNull RecyclerView recleBirthdaycard,
      @NonNull LinearLayout secondNewJoineeLL, @NonNull LinearLayout secondNotificationLL,
      @NonNull LinearLayout secondTeamLL, @NonNull RecyclerView teamOnLeaveRV,
      @NonNull LinearLayout ticketCountLL, @NonNull TextView ticketCountTV,
      @NonNull TextView totalPendingTV, @NonNull TextView totalPendingTV1,
      @NonNull LinearLayout vendorApprovalLL, @NonNull TextView vendorApprovalTV) {
    this.rootView = rootView;
    this.absentEmployeeCount1TV = absentEmployeeCount1TV;
    this.absentEmployeeCountTV = absentEmployeeCountTV;
    this.announcementLV = announcementLV;
    this.birthday = birthday;
    this.birthday2 = birthday2;
    this.birthdayTV = birthdayTV;
    this.birthdaysTV = birthdaysTV;
    this.empOnLeaveCV = empOnLeaveCV;
    this.empText = empText;
    this.empText1 = empText1;
    this.firstNotoficationLL = firstNotoficationLL;
    this.frstNewJoineeLL = frstNewJoineeLL;
    this.frstTeamLL = frstTeamLL;
    this.leaveApprovalLL = leaveApprovalLL;
    this.leaveApprovalTV = leaveApprovalTV;
    this.missedAttendanceLL = missedAttendanceLL;
    this.missedAttendanceTV = missedAttendanceTV;
    this.newJoinee1TV = newJoinee1TV;
    this.newJoineeCV = newJoineeCV;
    this.newJoineeCount1TV = newJoineeCount1TV;
    this.newJoineeCountTV = newJoineeCountTV;
    this.newJoineeTV = newJoineeTV;
    this.newJoiningRV = newJoiningRV;
    this.noDataTV = noDataTV;
    this.notificationCV = notificationCV;
    this.orderApprovalLL = orderApprovalLL;
    this.orderApprovalTV = orderApprovalTV;
    this.punchInOutLL = punchInOutLL;
    this.punchInPunchOutTV = punchInPunchOutTV;
    this.recleBirthdaycard = recleBirthdaycard;
    this.secondNewJoineeLL = secondNewJoineeLL;
    this.secondNotificationLL = secondNotificationLL;
    this.secondTeamLL = secondTeamLL;
    this.teamOnLeaveRV = teamOnLeaveRV;
    this.ticketCountLL = ticketCountLL;
    this.ticketCountTV = ticketCountTV;
    this.totalPendingTV = totalPendingTV;
    this.totalPendingTV1 = totalPendingTV1;
    this.vendorApprovalLL = vendorApprovalLL;
    this.vendorApprovalTV = vendorApprovalTV;
  }

  /**
   * Satisfies the ViewBinding contract by returning the root from bind, typed as RelativeLayout;
   * this is the view a screen would install as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlakTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_* attributes have nothing to resolve
    // against, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced, so that combination requires a non-null
   * parent or it throws NullPointerException.
   */
  @NonNull
  public static TlakTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent's type, while the attachment itself is left to the step below.
    View root = inflater.inflate(R.layout.tlak_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding; bind only reads the tree, so this order does not change
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static TlakTestBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. It is set before each findViewById so that, after
    // a break, it still names the view that was absent.
    int id;
    // The labeled block serves as an early exit: any missing view breaks out to the error path
    // after it, and only a complete set of lookups reaches the return inside.
    missingId: {
      // findViewById is generic, so each assignment casts the found view to the declared type. A
      // view with the right id but an incompatible class throws ClassCastException at that point,
      // rather than being reported as missing.
      id = R.id.absentEmployeeCount1TV;
      TextView absentEmployeeCount1TV = rootView.findViewById(id);
      if (absentEmployeeCount1TV == null) {
        break missingId;
      }

      id = R.id.absentEmployeeCountTV;
      TextView absentEmployeeCountTV = rootView.findViewById(id);
      if (absentEmployeeCountTV == null) {
        break missingId;
      }

      id = R.id.announcementLV;
      RecyclerView announcementLV = rootView.findViewById(id);
      if (announcementLV == null) {
        break missingId;
      }

      id = R.id.birthday;
      LinearLayout birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday2;
      LinearLayout birthday2 = rootView.findViewById(id);
      if (birthday2 == null) {
        break missingId;
      }

      id = R.id.birthdayTV;
      TextView birthdayTV = rootView.findViewById(id);
      if (birthdayTV == null) {
        break missingId;
      }

      id = R.id.birthdaysTV;
      TextView birthdaysTV = rootView.findViewById(id);
      if (birthdaysTV == null) {
        break missingId;
      }

      id = R.id.empOnLeaveCV;
      CardView empOnLeaveCV = rootView.findViewById(id);
      if (empOnLeaveCV == null) {
        break missingId;
      }

      id = R.id.empText;
      TextView empText = rootView.findViewById(id);
      if (empText == null) {
        break missingId;
      }

      id = R.id.empText1;
      TextView empText1 = rootView.findViewById(id);
      if (empText1 == null) {
        break missingId;
      }

      id = R.id.firstNotoficationLL;
      LinearLayout firstNotoficationLL = rootView.findViewById(id);
      if (firstNotoficationLL == null) {
        break missingId;
      }

      id = R.id.frstNewJoineeLL;
      LinearLayout frstNewJoineeLL = rootView.findViewById(id);
      if (frstNewJoineeLL == null) {
        break missingId;
      }

      id = R.id.frstTeamLL;
      LinearLayout frstTeamLL = rootView.findViewById(id);
      if (frstTeamLL == null) {
        break missingId;
      }

      id = R.id.leaveApprovalLL;
      LinearLayout leaveApprovalLL = rootView.findViewById(id);
      if (leaveApprovalLL == null) {
        break missingId;
      }

      id = R.id.leaveApprovalTV;
      TextView leaveApprovalTV = rootView.findViewById(id);
      if (leaveApprovalTV == null) {
        break missingId;
      }

      id = R.id.missedAttendanceLL;
      LinearLayout missedAttendanceLL = rootView.findViewById(id);
      if (missedAttendanceLL == null) {
        break missingId;
      }

      id = R.id.missedAttendanceTV;
      TextView missedAttendanceTV = rootView.findViewById(id);
      if (missedAttendanceTV == null) {
        break missingId;
      }

      id = R.id.newJoinee1TV;
      TextView newJoinee1TV = rootView.findViewById(id);
      if (newJoinee1TV == null) {
        break missingId;
      }

      id = R.id.newJoineeCV;
      CardView newJoineeCV = rootView.findViewById(id);
      if (newJoineeCV == null) {
        break missingId;
      }

      id = R.id.newJoineeCount1TV;
      TextView newJoineeCount1TV = rootView.findViewById(id);
      if (newJoineeCount1TV == null) {
        break missingId;
      }

      id = R.id.newJoineeCountTV;
      TextView newJoineeCountTV = rootView.findViewById(id);
      if (newJoineeCountTV == null) {
        break missingId;
      }

      id = R.id.newJoineeTV;
      TextView newJoineeTV = rootView.findViewById(id);
      if (newJoineeTV == null) {
        break missingId;
      }

      id = R.id.newJoiningRV;
      RecyclerView newJoiningRV = rootView.findViewById(id);
      if (newJoiningRV == null) {
        break missingId;
      }

      id = R.id.noDataTV;
      TextView noDataTV = rootView.findViewById(id);
      if (noDataTV == null) {
        break missingId;
      }

      id = R.id.notificationCV;
      CardView notificationCV = rootView.findViewById(id);
      if (notificationCV == null) {
        break missingId;
      }

      id = R.id.orderApprovalLL;
      LinearLayout orderApprovalLL = rootView.findViewById(id);
      if (orderApprovalLL == null) {
        break missingId;
      }

      id = R.id.orderApprovalTV;
      TextView orderApprovalTV = rootView.findViewById(id);
      if (orderApprovalTV == null) {
        break missingId;
      }

      id = R.id.punchInOutLL;
      LinearLayout punchInOutLL = rootView.findViewById(id);
      if (punchInOutLL == null) {
        break missingId;
      }

      id = R.id.punchInPunchOutTV;
      TextView punchInPunchOutTV = rootView.findViewById(id);
      if (punchInPunchOutTV == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // absent, only the earliest one in this sequence appears in the error.
      id = R.id.recle_birthdaycard;
      RecyclerView recleBirthdaycard = rootView.findViewById(id);
      if (recleBirthdaycard == null) {
        break missingId;
      }

      id = R.id.secondNewJoineeLL;
      LinearLayout secondNewJoineeLL = rootView.findViewById(id);
      if (secondNewJoineeLL == null) {
        break missingId;
      }

      id = R.id.secondNotificationLL;
      LinearLayout secondNotificationLL = rootView.findViewById(id);
      if (secondNotificationLL == null) {
        break missingId;
      }

      id = R.id.secondTeamLL;
      LinearLayout secondTeamLL = rootView.findViewById(id);
      if (secondTeamLL == null) {
        break missingId;
      }

      id = R.id.teamOnLeaveRV;
      RecyclerView teamOnLeaveRV = rootView.findViewById(id);
      if (teamOnLeaveRV == null) {
        break missingId;
      }

      id = R.id.ticketCountLL;
      LinearLayout ticketCountLL = rootView.findViewById(id);
      if (ticketCountLL == null) {
        break missingId;
      }

      id = R.id.ticketCountTV;
      TextView ticketCountTV = rootView.findViewById(id);
      if (ticketCountTV == null) {
        break missingId;
      }

      id = R.id.totalPendingTV;
      TextView totalPendingTV = rootView.findViewById(id);
      if (totalPendingTV == null) {
        break missingId;
      }

      id = R.id.totalPendingTV1;
      TextView totalPendingTV1 = rootView.findViewById(id);
      if (totalPendingTV1 == null) {
        break missingId;
      }

      id = R.id.vendorApprovalLL;
      LinearLayout vendorApprovalLL = rootView.findViewById(id);
      if (vendorApprovalLL == null) {
        break missingId;
      }

      id = R.id.vendorApprovalTV;
      TextView vendorApprovalTV = rootView.findViewById(id);
      if (vendorApprovalTV == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a non-null view of the declared type.
      return new TlakTestBinding((RelativeLayout) rootView, absentEmployeeCount1TV,
          absentEmployeeCountTV, announcementLV, birthday, birthday2, birthdayTV, birthdaysTV,
          empOnLeaveCV, empText, empText1, firstNotoficationLL, frstNewJoineeLL, frstTeamLL,
          leaveApprovalLL, leaveApprovalTV, missedAttendanceLL, missedAttendanceTV, newJoinee1TV,
          newJoineeCV, newJoineeCount1TV, newJoineeCountTV, newJoineeTV, newJoiningRV, noDataTV,
          notificationCV, orderApprovalLL, orderApprovalTV, punchInOutLL, punchInPunchOutTV,
          recleBirthdaycard, secondNewJoineeLL, secondNotificationLL, secondTeamLL, teamOnLeaveRV,
          ticketCountLL, ticketCountTV, totalPendingTV, totalPendingTV1, vendorApprovalLL,
          vendorApprovalTV);
    }
    // Turns the numeric id left in id into its full resource name. For example, if the layout
    // lacks birthday2, id still equals R.id.birthday2, and the message ends with the package name,
    // the type id and the entry birthday2.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view's name, so a missing view is caught here rather than
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
