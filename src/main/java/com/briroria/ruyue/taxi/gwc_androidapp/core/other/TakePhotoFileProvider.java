/*
 * Empty FileProvider subclass, so it inherits all behavior yet stands as a distinct provider
 * class.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.other;

import androidx.core.content.FileProvider;

public class TakePhotoFileProvider extends FileProvider {
}
