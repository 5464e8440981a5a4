/*
 * Exposes app files to other apps through the support library's file provider, adding no behaviour
 * of its own.
 */
package com.galtarex.video;

import androidx.core.content.FileProvider;

public class GlFileProvider extends FileProvider {
}
