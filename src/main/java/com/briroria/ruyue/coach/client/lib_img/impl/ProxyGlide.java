/*
 * Image loader that builds Glide requests through a fluent builder. with() returns a fresh builder
 * each time; its load, placeholder, error, transform and signature setters only record values, and
 * into() turns them into one Glide request on the context from getAppContext. displayImage is the
 * shortcut that loads a URL with default options.
 */
package com.briroria.ruyue.coach.client.lib_img.impl;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.signature.ObjectKey;
import com.briroria.ruyue.coach.client.lib_img.IImageLoaderBuilder;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;

public class ProxyGlide extends BaseProxyImageLoader {

    public ProxyGlide(Context context) {
        super(context);
    }

    @Override
    public void displayImage(String url, ImageView iv) {
        // Uses the builder defaults: no transformations and resource ids of 0 for placeholder and
        // error.
        this.with().load(url).into(iv);
    }

    @Override
    public IImageLoaderBuilder with() {
        return new ImageLoaderBuilder();
    }

    /**
     * Inner rather than static so into() can reach ProxyGlide.this for the context; each instance
     * holds the state of a single request.
     */
    private class ImageLoaderBuilder implements IImageLoaderBuilder {
        private String mUrl = null;
        private byte[] mByteArr = null;
        private int mPlaceHolderId = 0;
        private int mErrorId = 0;
        private String mSignature = "";
        /**
         * Stays null unless setTransform is called; null selects the branches that skip transform.
         */
        private BitmapTransformation[] mBitmapTransformation = null;


        @Override
        public IImageLoaderBuilder load(String imageUrl) {
            this.mUrl = imageUrl;
            return this;
        }

        @Override
        public IImageLoaderBuilder load(byte[] byteArray) {
            this.mByteArr = byteArray;
            return this;
        }

        @Override
        public IImageLoaderBuilder setPlaceHolder(int DrawableId) {
            this.mPlaceHolderId = DrawableId;

            return this;
        }

        @Override
        public IImageLoaderBuilder setErrorHolder(int DrawableId) {
            this.mErrorId = DrawableId;
            return this;
        }

        @Override
        public IImageLoaderBuilder setTransform(BaseBitmapTransformation... bitmapTransformation) {
            this.mBitmapTransformation = bitmapTransformation;
            return this;
        }

        @Override
        public IImageLoaderBuilder setSignature(String version) {

            // Wrapped in an ObjectKey in into(), the string becomes part of Glide's cache key, so
            // a new value makes Glide load afresh instead of reusing cached results.
            this.mSignature = version;
            return this;
        }

        @Override
        public void into(ImageView iv) {
            // The same options serve both sources; dontAnimate makes the image appear without a
            // transition.
            com.bumptech.glide.request.RequestOptions opts = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(this.mPlaceHolderId)
                    .error(this.mErrorId)
                    .signature(new ObjectKey(this.mSignature))
                    .dontAnimate();

            // A URL wins when both are set: bytes are used only if NullPointUtils.isEmpty reports
            // the URL empty, and with neither set no request is made and iv is left untouched.
            if (!NullPointUtils.isEmpty(this.mUrl)) {
                // Glide applies the recorded transformations in array order after the options.
                if (this.mBitmapTransformation != null) {
                    com.bumptech.glide.Glide.with(ProxyGlide.this.getAppContext())
                            .load(this.mUrl)
                            .apply(opts)
                            .transform(this.mBitmapTransformation)
                            .into(iv);
                } else {
                    com.bumptech.glide.Glide.with(ProxyGlide.this.getAppContext())
                            .load(this.mUrl)
                            .apply(opts)
                            .into(iv);
                }
            } else if (this.mByteArr != null) {
                if (this.mBitmapTransformation != null) {
                    com.bumptech.glide.Glide.with(ProxyGlide.this.getAppContext())
                            .load(this.mByteArr)
                            .apply(opts)
                            .transform(this.mBitmapTransformation)
                            .into(iv);
                } else {
                    com.bumptech.glide.Glide.with(ProxyGlide.this.getAppContext())
                            .load(this.mByteArr)
                            .apply(opts)
                            .into(iv);
                }

            }
        }
    }
}
