/*
 * Collects the confirm dialog's texts, close-icon flag and confirm callback, then builds a
 * TDialogFragment with the builder parcelled into its arguments and the callback set on the
 * instance. The fragment reads the texts back from its "builder" argument, so whatever
 * writeToParcel writes survives recreation and the callback does not. The builder methods return
 * the same instance, so calls chain.
 */
package com.jalvotix.totoroMealCard.widget.alert;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The confirm dialog's builder.
 */
public final class TDialog {
    /**
     * Carries the dialog texts and flag into the fragment arguments, so they survive recreation.
     * confirmListener is not parcelled, so a restored builder has it null.
     */
    public static final class Builder implements Parcelable {
        /**
         * Parcelable requires this static CREATOR field; without it the builder could not be read
         * back from the fragment's arguments.
         */
        public static final Parcelable.Creator<Builder> CREATOR = new BuilderCreator();

        public CharSequence title;
        public CharSequence content;
        public CharSequence confirmText;
        public CharSequence cancelText;
        public boolean showCloseIcon;
        public Function1<? super TDialogFragment, Unit> confirmListener;


        /** An empty builder: no texts and no close icon. */
        public Builder() {
            this(null, null, null, null, false);
        }

        public Builder(CharSequence title, CharSequence content, CharSequence confirmText, CharSequence cancelText, boolean showCloseIcon) {
            this.title = title;
            this.content = content;
            this.confirmText = confirmText;
            this.cancelText = cancelText;
            this.showCloseIcon = showCloseIcon;
        }

        // Defaults constructor: texts are always null, showCloseIcon falls back to false when bit 0x10 is set
        public Builder(CharSequence title, CharSequence content, CharSequence confirmText,
                CharSequence cancelText, boolean showCloseIcon, int defaultsMask) {
            // The text arguments are ignored here; with bit 0x10 clear, the passed showCloseIcon is
            // kept.
            this.title = null;
            this.content = null;
            this.confirmText = null;
            this.cancelText = null;
            // For example, mask 0x10 with true gives false, while mask 0x0F with true keeps true,
            // because 0x0F & 0x10 is 0.
            this.showCloseIcon = (defaultsMask & 0x10) != 0 ? false : showCloseIcon;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Sets both the button text and its callback; calling it again replaces both.
         */
        public final Builder withConfirm(CharSequence confirm, Function1<? super TDialogFragment, Unit> confirmListener) {
            this.confirmText = confirm;
            this.confirmListener = confirmListener;
            return this;
        }

        public final Builder withContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public final Builder withTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * Each call builds a new fragment, and the class name is used as the tag.
         */
        public final TDialogFragment show(FragmentActivity activity) {
            TDialogFragment fragment = this.buildFragment();
            // Showing twice from the same builder adds two fragments under the same tag.
            fragment.show(activity.getSupportFragmentManager(), TDialogFragment.class.getName());
            return fragment;
        }

        /**
         * Can also be called on its own, to show the fragment some other way. The returned
         * fragment already has its arguments and its confirm callback.
         */
        public final TDialogFragment buildFragment() {
            TDialogFragment fragment = new TDialogFragment();
            Bundle bundle = new Bundle();
            // "builder" is the key TDialogFragment.onCreate reads back.
            bundle.putParcelable("builder", this);
            fragment.setArguments(bundle);
            // Listeners go onto the instance directly because they are not parcelled. A fragment
            // recreated from its arguments has both null, and cancelListener is always null from here.
            fragment.confirmListener = this.confirmListener;
            fragment.cancelListener = null;
            return fragment;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // TextUtils.writeToParcel keeps the span information and records null, so a null text
            // is read back as null.
            TextUtils.writeToParcel(this.title, out, flags);
            TextUtils.writeToParcel(this.content, out, flags);
            TextUtils.writeToParcel(this.confirmText, out, flags);
            TextUtils.writeToParcel(this.cancelText, out, flags);
            // The flag goes last as an int, 1 for true and 0 for false. The read side must take
            // the fields in this same order, texts first.
            out.writeInt(this.showCloseIcon ? 1 : 0);
        }


        // create from parcel
        public static final class BuilderCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                // The four texts are read in the order written, and any non-zero int restores
                // showCloseIcon as true.
                return new Builder(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            }

            @Override
            public Object[] newArray(int n) {
                // Part of the Creator contract: an array of nulls of length n.
                return new Builder[n];
            }
        }
    }
}
