/*
 * Holds no style resource ids, and its private constructor blocks instances.
 */
package com.jalvotix.auth;

public final class R$style {

  private R$style() {
  }

}
