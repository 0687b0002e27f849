/*
 * Subclasses FileProvider without changes, so it behaves exactly like FileProvider.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
