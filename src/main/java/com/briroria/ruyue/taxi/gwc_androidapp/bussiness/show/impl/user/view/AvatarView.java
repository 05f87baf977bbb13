/*
 * Declares dialog view calls that show the current avatar index and the avatar count.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface AvatarView extends BaseDialogView {
    void showAvatarIndex(int index);
    void showAvatarSize(int size);
}
