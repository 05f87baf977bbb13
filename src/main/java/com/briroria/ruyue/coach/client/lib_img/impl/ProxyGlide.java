package com.briroria.ruyue.coach.client.lib_img.impl;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.r.d.f_2;
import com.bumptech.glide.q.b;
import com.briroria.ruyue.coach.client.lib_img.IImageLoaderBuilder;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;

/**
 * Image loader built on Glide. Every with() call returns a fresh builder, so settings never carry
 * over between loads.
 */
public class ProxyGlide extends BaseProxyImageLoader {

    public ProxyGlide(Context context) {
        super(context);
    }

    @Override
    public void displayImage(String url, ImageView iv) {
        // No placeholder, error image, signature or transforms are set here.
        this.with().load(url).into(iv);
    }

    @Override
    public IImageLoaderBuilder with() {
        return new ImageLoaderBuilder();
    }

    /**
     * Not static, so into() can reach ProxyGlide.this.getAppContext().
     */
    private class ImageLoaderBuilder implements IImageLoaderBuilder {
        private String mUrl = null;
        private byte[] mByteArr = null;
        private int mPlaceHolderId = 0;
        private int mErrorId = 0;
        /**
         * An unset signature is the empty string, which still goes into the options.
         */
        private String mSignature = "";
        private f_2[] mBitmapTransformation = null;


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
            // A call with no arguments stores an empty array, not null, so into() takes the
            // transform branch.
            this.mBitmapTransformation = bitmapTransformation;
            return this;
        }

        @Override
        public IImageLoaderBuilder setSignature(String version) {

            this.mSignature = version;
            return this;
        }

        @Override
        public void into(ImageView iv) {
            // The same options apply to both the URL and the byte array loads.
            com.bumptech.glide.p.f_2 opts = new com.bumptech.glide.p.f_2()
                    .U(this.mPlaceHolderId)
                    .i(this.mErrorId)
                    .a0(new b(this.mSignature))
                    .g();

            // A non-empty URL takes precedence over the byte array. When neither is set, nothing
            // is loaded and iv is left unchanged.
            if (!NullPointUtils.isEmpty(this.mUrl)) {
                if (this.mBitmapTransformation != null) {
                    com.bumptech.glide.b.t(ProxyGlide.this.getAppContext())
                            .q(this.mUrl)
                            .a(opts)
                            .h0(this.mBitmapTransformation)
                            .u0(iv);
                } else {
                    com.bumptech.glide.b.t(ProxyGlide.this.getAppContext())
                            .q(this.mUrl)
                            .a(opts)
                            .u0(iv);
                }
            } else if (this.mByteArr != null) {
                if (this.mBitmapTransformation != null) {
                    com.bumptech.glide.b.t(ProxyGlide.this.getAppContext())
                            .r(this.mByteArr)
                            .a(opts)
                            .h0(this.mBitmapTransformation)
                            .u0(iv);
                } else {
                    com.bumptech.glide.b.t(ProxyGlide.this.getAppContext())
                            .r(this.mByteArr)
                            .a(opts)
                            .u0(iv);
                }

            }
        }
    }
}
