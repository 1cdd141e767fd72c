package com.zentanex.social.view;

/** The view of StartPresenter; it is told nothing back. */
public interface Startview {
}
