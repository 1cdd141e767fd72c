/*
 * Abstract base holding the views of a play-and-duration layout for subclasses to bind: a play
 * icon, the enclosing LinearLayout, a Lottie animation view and a duration TextView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieDurationBinding extends ViewDataBinding {
   /**
    * Set to 0 in the static block below.
    */
   public static final int NONE;
   @NonNull
   public final ImageView playIcon;
   @NonNull
   public final LinearLayout lottieLayout;
   @NonNull
   public final LottieAnimationView lottieView;
   @NonNull
   public final TextView tvDuration;

   static {
      NONE = 0;
   }

   /**
    * The parameter order differs from the order of the bindings array, so subclasses must map each
    * view explicitly, as PlayDurationBinding does.
    */
   public LottieDurationBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivPlay, LinearLayout lottieLayout, LottieAnimationView lottieView, TextView tvDuration) {
      super(bindingComponent, root, localFieldCount);
      this.playIcon = ivPlay;
      this.lottieLayout = lottieLayout;
      this.lottieView = lottieView;
      this.tvDuration = tvDuration;
   }
}
