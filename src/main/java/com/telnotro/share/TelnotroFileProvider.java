/*
 * Extends androidx FileProvider unchanged, inheriting all of its file-sharing behavior.
 */
package com.telnotro.share;

import androidx.core.content.FileProvider;

public class TelnotroFileProvider extends FileProvider {
}
