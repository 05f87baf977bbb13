package sdk.client.lib.thirdparty.share.api.bean;

/**
 * One share: what to share, as platform-specific params.
 */
public class ShareRequest<T> {
    private final T mParams;

    public ShareRequest(T params) {
        this.mParams = params;
    }

    public T getParams() {
        return mParams;
    }

    @Override
    public String toString() {
        return "ShareRequest{" + mParams + "}";
    }
}
