/*
 * Binds the fragment_dialog_webview layout. inflate builds the tree and hands its root to bind,
 * which finds a close TextView, a title TextView and a WebView and keeps them with the
 * LinearLayout root. bind throws a NullPointerException naming the first of these it cannot find,
 * so every returned instance has all three set.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDialogWebviewBinding {
  public final TextView dialogClose;

  public final TextView dialogTitle;

  public final WebView dialogWebView;

  private final LinearLayout rootView;

  private FragmentDialogWebviewBinding(LinearLayout rootView,
      TextView dialogClose, TextView dialogTitle,
      WebView dialogWebView) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.dialogWebView = dialogWebView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDialogWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDialogWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view for bind. If a parent is
    // given, it is joined below by hand, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDialogWebviewBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Order is close, title, web view; a null at any step skips the constructor call and falls
    // through to the error below.
    missingId: {
      id = R.id.dialogClose;
      TextView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogWebView;
      WebView dialogWebView = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebView == null) {
        break missingId;
      }

      return new FragmentDialogWebviewBinding((LinearLayout) rootView, dialogClose, dialogTitle,
          dialogWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
