// Stand-in for the confirm-dialog library: a title, a message and two coloured buttons in an
// AlertDialog; each button reports to the callback, whose base methods close the dialog.
package g.e.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b {
    private final AlertDialog dialog;

    private b(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Builder.
     */
    public static class j_2 {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private int positiveColor;
        private int negativeColor;
        private k_2 callback = new k_2();

        public j_2(Context context) {
            this.context = context;
        }

        /**
         * Title.
         */
        public j_2 d(String title) {
            this.title = title;
            return this;
        }

        /**
         * Message.
         */
        public j_2 a(String message) {
            this.message = message;
            return this;
        }

        /**
         * Positive button text.
         */
        public j_2 c(String text) {
            positiveText = text;
            return this;
        }

        /**
         * Negative button text.
         */
        public j_2 b(String text) {
            negativeText = text;
            return this;
        }

        /**
         * Positive button colour (resource id).
         */
        public j_2 b(int colorRes) {
            positiveColor = colorRes;
            return this;
        }

        /**
         * Negative button colour (resource id).
         */
        public j_2 a(int colorRes) {
            negativeColor = colorRes;
            return this;
        }

        public j_2 a(k_2 callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Builds and shows the dialog.
         */
        public b b() {
            AlertDialog alertDialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).create();
            final b shown = new b(alertDialog);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    callback.d(shown);
                }
            });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    callback.b(shown);
                }
            });
            alertDialog.show();
            if (positiveColor != 0) {
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getColor(positiveColor));
            }
            if (negativeColor != 0) {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getColor(negativeColor));
            }
            return shown;
        }
    }

    /**
     * Button callback; the base methods close the dialog.
     */
    public static class k_2 {

        /**
         * Positive button.
         */
        public void d(b dialog) {
            dialog.dismiss();
        }

        /**
         * Negative button.
         */
        public void b(b dialog) {
            dialog.dismiss();
        }
    }
}
