// Stand-in for youth banner 1.4's Banner (com.youth.banner:banner 1.4.x is not served), with the R8
// member names the app sets: f style, H image loader, w items, q count, g delay (ms), i auto-play,
// a(Class) page transformer, b(int) indicator gravity, d() start, K.a the auto-play handler.
// A ViewPager of ImageViews that turns a page every g ms while auto-play is on.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    public int f;
    public ImageLoader H;
    public List<?> w = new ArrayList<>();
    public int q;
    public int g = 2000;
    public boolean i = true;
    public int gravity;
    public final WeakHandler K = new WeakHandler();
    public final ViewPager pager;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner a(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /**
     * Only stores the gravity; this stub draws no indicator, while youth banner places its page
     * indicator dots by it.
     */
    public Banner b(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public Banner d() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return q;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (H != null) H.displayImage(getContext(), w.get(position), image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        K.a.removeCallbacksAndMessages(null);
        if (i && q > 1) K.a.postDelayed(turn, g);
        return this;
    }

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Wraps by modulo, so with q 3 page 2 goes to 0 by scrolling back over every page;
            // youth banner instead pads the ends with extra pages and jumps between them without
            // animation.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % q);
            K.a.postDelayed(this, g);
        }
    };

    /** Holds the auto-play Handler as a. */
    public static class WeakHandler {
        public final Handler a = new Handler(Looper.getMainLooper());
    }
}
