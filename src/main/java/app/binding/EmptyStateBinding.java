/*
 * Abstract data-binding holder for a state panel built from icons, layouts, an animation view and
 * loading texts. The constructor receives views that were already looked up and keeps each in a
 * final field, so subclasses and callers reach them directly without searching the view tree
 * again.
 */
package app.binding;

import android.view.View;

public abstract class EmptyStateBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned zero in the static block below rather than at its declaration; being final and set
     * only there, it holds that value for the life of the class.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Public, untyped and not final, so any caller may store any object here; nothing in this
     * class reads it.
     */
    public java.lang.Object data;
    /**
     * The compose view and the three icons are marked nullable, so code touching them must check
     * for null first, while the layouts, animation and texts below are marked non-null.
     */
    @androidx.annotation.Nullable
    public final androidx.compose.ui.platform.ComposeView composeView;
    @androidx.annotation.Nullable
    public final android.widget.ImageView closeIcon;
    @androidx.annotation.Nullable
    public final android.widget.ImageView leftIcon;
    @androidx.annotation.Nullable
    public final android.widget.ImageView rightIcon;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout actionLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout buttonLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout panelLayout;
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @androidx.annotation.NonNull
    public final android.widget.TextView loadingError;
    @androidx.annotation.NonNull
    public final android.widget.TextView loadingHint;
    @androidx.annotation.NonNull
    public final android.widget.ImageView loadingImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView loadingTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView primaryText;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.compose.ui.platform.ComposeView composeView, android.widget.ImageView closeIcon,
        android.widget.ImageView leftIcon, android.widget.ImageView rightIcon,
        android.widget.LinearLayout actionLayout, android.widget.LinearLayout buttonLayout,
        android.widget.LinearLayout footerLayout, android.widget.LinearLayout panelLayout,
        com.airbnb.lottie.LottieAnimationView animationView, android.widget.TextView loadingError,
        android.widget.TextView loadingHint, android.widget.ImageView loadingImage,
        android.widget.TextView loadingTitle, android.widget.TextView primaryText) {
        // Java requires the super call first; it hands the binding component, the root view and
        // the count of observed local fields to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.closeIcon = closeIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionLayout = actionLayout;
        this.buttonLayout = buttonLayout;
        this.panelLayout = panelLayout;
        this.animationView = animationView;
        this.loadingError = loadingError;
        this.loadingHint = loadingHint;
        this.loadingImage = loadingImage;
        this.loadingTitle = loadingTitle;
        this.primaryText = primaryText;
    }
}
