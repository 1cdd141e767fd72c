package com.zentanex.social.view;

/** The view of HuanPresenter; it is told nothing back. */
public interface Huanview {
}
