/*
 * Sends a click on a gallery preview item or on an album folder row to the adapter that owns it,
 * along with the stored item, its position and the clicked view. Kind 0 is built from a
 * PictureWeChatPreviewGalleryAdapter and a view holder; kind 1 is built from a
 * PictureAlbumDirectoryAdapter and a LocalMediaFolder. Both kinds pass the same handler name
 * string to LibraryLambdas.call.
 */
package com.luck.picture.lib.adapter;

import android.view.View;

import com.luck.picture.lib.entity.LocalMediaFolder;

public final class AdapterClickListener implements View.OnClickListener
{
    public final Object target;
    public final Object item;
    /**
     * This is the position given when the listener was built; it does not change later, even if
     * the list changes before the click.
     */
    public final int position;
    public final int kind;

    public AdapterClickListener(final PictureWeChatPreviewGalleryAdapter pictureWeChatPreviewGalleryAdapter, final PictureWeChatPreviewGalleryAdapter.ViewHolder viewHolder, final int position) {
        this.kind = 0;
        this.target = pictureWeChatPreviewGalleryAdapter;
        this.item = viewHolder;
        this.position = position;
    }

    public AdapterClickListener(final PictureAlbumDirectoryAdapter pictureAlbumDirectoryAdapter, final LocalMediaFolder localMediaFolder, final int position) {
        this.kind = 1;
        this.target = pictureAlbumDirectoryAdapter;
        this.item = localMediaFolder;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final PictureWeChatPreviewGalleryAdapter adapter = (PictureWeChatPreviewGalleryAdapter) this.target;
                synthetic:
                {
                    LibraryLambdas.call(adapter, "lambda$onBindViewHolder$0", (PictureWeChatPreviewGalleryAdapter.ViewHolder) this.item, this.position, view);
                    break synthetic;
                }
                return;
            }
            default: {
                // Default handles only kind 1. Here target is passed without a cast, while the
                // item is cast back to LocalMediaFolder.
                LibraryLambdas.call(this.target, "lambda$onBindViewHolder$0", (LocalMediaFolder) this.item, this.position, view);
            }
        }
    }
}
