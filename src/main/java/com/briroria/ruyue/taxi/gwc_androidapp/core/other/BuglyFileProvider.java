/*
 * Reuses AndroidX FileProvider unchanged; every behavior, including content URI creation, is
 * inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.other;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
