/*
 * Shows a centred, non-cancellable dialog with an optional title, some content and up to two
 * buttons. Builder collects the settings and creates the dialog, whose constructor inflates the
 * layout. It then sizes the window to a share of the screen, copies its fields into the dialog and
 * calls bindViews. bindViews looks up the views and shows or hides each part according to what was
 * set. The content is shown either as HTML text in a scroll view or as a page loaded into a
 * WebView, chosen by contentType.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.briroria.ruyue.coach.client.lib_utils.other.EqualsUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.base.application.holder.AppHolder;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class AgreementDialog extends Dialog {

    private TextView titleView;
    private View titleSplit;
    private ScrollView contentScroll;
    private TextView contentText;
    private WebView contentWeb;
    private View contentSplit;
    private TextView cancelButton;
    private View buttonSplit;
    private TextView confirmButton;
    private LinearLayout buttonContainer;
    private LinearLayout rootLayout;

    private String title;
    /**
     * "TYPE_STRING" or "TYPE_URL" selects how content is shown; any other value, including null,
     * leaves both content views as the layout declares them.
     */
    private String contentType;
    private String content;
    private String cancelText;
    private View.OnClickListener cancelListener;
    private String confirmText;
    private View.OnClickListener confirmListener;

    /**
     * Must run after setContentView and after the fields are filled in, because it reads them only
     * once; changing a field afterwards does not update the views.
     */
    private void bindViews() {
        titleView = findViewById(R.id.ry_tv_dialog_title);
        titleSplit = findViewById(R.id.ry_v_dialog_title_split_content);
        contentScroll = findViewById(R.id.ry_sv_dialog_container_content);
        contentText = findViewById(R.id.ry_tv_dialog_content);
        contentWeb = findViewById(R.id.ry_wv_dialog_content);
        contentSplit = findViewById(R.id.ry_v_dialog_content_split_button);
        cancelButton = findViewById(R.id.ry_tv_dialog_opt_cancel);
        buttonSplit = findViewById(R.id.ry_v_dialog_button_split_button);
        confirmButton = findViewById(R.id.ry_tv_dialog_opt_confirm);
        buttonContainer = findViewById(R.id.ry_ll_dialog_container_button);
        rootLayout = findViewById(R.id.ry_ll_dialog_root);

        if(!NullPointUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
            titleSplit.setVisibility(View.VISIBLE);
        }else {
            titleView.setVisibility(View.GONE);
            titleSplit.setVisibility(View.GONE);
        }

        if(EqualsUtils.equals(contentType, "TYPE_STRING")) {
            contentScroll.setVisibility(View.VISIBLE);
            contentText.setVisibility(View.VISIBLE);
            contentWeb.setVisibility(View.GONE);
            // Html.fromHtml renders the markup, and LinkMovementMethod makes any links in it
            // clickable.
            contentText.setText(Html.fromHtml(content));
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
        }else if(EqualsUtils.equals(contentType, "TYPE_URL")) {
            contentScroll.setVisibility(View.GONE);
            contentText.setVisibility(View.GONE);
            contentWeb.setVisibility(View.VISIBLE);
            contentWeb.loadUrl(content);
        }

        // With no button text at all, the whole button row and the divider above it are hidden;
        // with exactly one, the divider between the buttons is hidden so the lone button has
        // nothing beside it.
        if(NullPointUtils.isEmpty(cancelText) && NullPointUtils.isEmpty(confirmText)) {
            buttonContainer.setVisibility(View.GONE);
            contentSplit.setVisibility(View.GONE);
        }else{
            buttonContainer.setVisibility(View.VISIBLE);
            contentSplit.setVisibility(View.VISIBLE);
            buttonSplit.setVisibility((NullPointUtils.isEmpty(cancelText) || NullPointUtils.isEmpty(confirmText)) ? View.GONE : View.VISIBLE);
            if(NullPointUtils.isEmpty(cancelText)) {
                cancelButton.setVisibility(View.GONE);
            }else{
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setText(cancelText);
                // Listeners are attached as given and nothing in this class calls dismiss, so
                // closing the dialog is up to them, since back presses and outside touches are
                // disabled.
                cancelButton.setOnClickListener(cancelListener);
            }

            if(NullPointUtils.isEmpty(confirmText)) {
                confirmButton.setVisibility(View.GONE);
            }else {
                confirmButton.setVisibility(View.VISIBLE);
                confirmButton.setText(confirmText);
                confirmButton.setOnClickListener(confirmListener);
            }
        }
    }

    /**
     * Null until bindViews has run, which build does before returning.
     */
    public View getRootLayout() {
        return rootLayout;
    }

    private AgreementDialog(Context context) {
        this(context, R.style.ry_dialog_agreement_style);
    }

    private AgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ry_dialog_agreement);
    }

    public static class Builder {
        private Context context;
        /**
         * A styleId of -1 makes build use the one-argument constructor and its default theme.
         */
        private int styleId = -1;
        private String title;
        private String contentType;
        private String content;
        private String cancelText;
        private View.OnClickListener cancelListener;
        private String confirmText;
        private View.OnClickListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Marks the content as HTML text, which bindViews passes to Html.fromHtml.
         */
        public Builder setContent(String message) {
            this.contentType = "TYPE_STRING";
            this.content = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancel(String cancelText, View.OnClickListener cancelListener) {
            this.cancelText = cancelText;
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setConfirm(String confirmText, View.OnClickListener confirmListener) {
            this.confirmText = confirmText;
            this.confirmListener = confirmListener;
            return this;
        }

        public AgreementDialog build() {
            AgreementDialog dialog;
            if (EqualsUtils.equals(styleId, -1)) {
                dialog = new AgreementDialog(context);
            } else {
                dialog = new AgreementDialog(context, styleId);
            }
            Window window = dialog.getWindow();
            if(!NullPointUtils.isEmpty(window)) {
                android.view.WindowManager.LayoutParams lp = window.getAttributes();
                // The window is 90% of the screen width and 80% of its height, truncated to int; a
                // 1080 by 1920 screen gives 972 by 1536 pixels.
                lp.width = (int) ((double) AppHolder.getInstance().getScreenInfo().getScreenWidth() * 0.9);
                lp.height = (int) ((double) AppHolder.getInstance().getScreenInfo().getScreenHeight() * 0.8);
                lp.alpha = 1f;
                lp.gravity=Gravity.CENTER;
                window.setAttributes(lp);
            }
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // Fields are copied after the window is configured and before bindViews, which depends
            // on them.
            dialog.title = title;
            dialog.contentType = contentType;
            dialog.content = content;
            dialog.cancelText = cancelText;
            dialog.cancelListener = cancelListener;
            dialog.confirmText = confirmText;
            dialog.confirmListener = confirmListener;
            dialog.bindViews();
            return dialog;
        }
    }
}
