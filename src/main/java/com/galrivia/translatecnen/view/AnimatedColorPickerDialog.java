/*
 * Builds a colour picker dialog. The builder collects a title, colour values and a listener, and
 * create inflates the layout and adds one oval swatch per colour to color_group. A tap reports the
 * swatch's position in the colours array, then dismisses the dialog.
 */
package com.galrivia.translatecnen.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrivia.translateenid.R;

/**
 * A dialog with a title and one round swatch per colour; a tap on swatch i reports i and closes it.
 */
public class AnimatedColorPickerDialog extends Dialog {

    public interface ColorClickListener {
        void onColorClick(int index);
    }

    private AnimatedColorPickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        /**
         * Empty by default, so a dialog created without setColors has no swatches.
         */
        private int[] colors = new int[0];
        /**
         * Must be set before any swatch is tapped, because the click calls it without a null
         * check.
         */
        private ColorClickListener colorClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setColors(int[] colors) {
            this.colors = colors;
            return this;
        }

        public Builder setOnColorClickListener(ColorClickListener listener) {
            this.colorClickListener = listener;
            return this;
        }

        public AnimatedColorPickerDialog create() {
            final AnimatedColorPickerDialog dialog = new AnimatedColorPickerDialog(context);
            dialog.setContentView(R.layout.color_picker_dialog_layout);
            ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
            ViewGroup colorGroup = dialog.findViewById(R.id.color_group);
            int size = context.getResources().getDimensionPixelSize(R.dimen.color_circle_size);
            // Swatch i is built from colors[i], so the index handed to the listener matches the
            // caller's array order.
            for (int i = 0; i < colors.length; i++) {
                final int index = i;
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                // Takes a colour value, not a resource id.
                circle.setColor(colors[i]);
                View swatch = new View(context);
                swatch.setBackground(circle);
                swatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        colorClickListener.onColorClick(index);
                        dialog.dismiss();
                    }
                });
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
                // Each side gets a margin of one eighth of the swatch size. With a 40 px swatch
                // that is 5 px all round, so each swatch takes 50 px.
                params.setMargins(size / 8, size / 8, size / 8, size / 8);
                colorGroup.addView(swatch, params);
            }
            return dialog;
        }
    }
}
