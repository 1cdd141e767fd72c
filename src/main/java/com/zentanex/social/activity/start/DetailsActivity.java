/*
 * Holds only a public dialog field, which stays null until other code assigns it.
 */
package com.zentanex.social.activity.start;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

/** The older user detail screen; its recharge prompt leads to the wallet. */
public class DetailsActivity extends AppCompatActivity {
    public Dialog dialog;
}
