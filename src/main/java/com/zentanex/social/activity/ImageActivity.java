/*
 * The whole content is a single ImageView that fits the picture inside while keeping its
 * proportions and closes the screen on a tap. Glide loads the image extra into it, tied to this
 * activity's lifecycle.
 */
package com.zentanex.social.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/** Shows one photo (extra "image", its URL) on the whole screen; a tap closes it. */
public class ImageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> finish());
        setContentView(image);
        Glide.with(this).load(getIntent().getStringExtra("image")).into(image);
    }
}
