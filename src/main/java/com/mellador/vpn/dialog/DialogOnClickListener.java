/*
 * Declares two no-argument callbacks, one for a positive click and one for a negative click.
 */
package com.mellador.vpn.dialog;

public interface DialogOnClickListener {
  void onPositiveClickListener();
  void onNegativeClickListener();
}
