// Stands in for ByteDance's TTAdDislike (com.bytedance.sdk.openadsdk): the "dislike this ad" choice.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
