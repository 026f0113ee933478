/*
 * Holds no layout resource ids, and its private constructor blocks instances.
 */
package com.jalvotix.auth;

public final class R$layout {

  private R$layout() {
  }

}
