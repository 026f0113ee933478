/*
 * Holds no view id constants, and its private constructor blocks instances.
 */
package com.jalvotix.auth;

public final class R$id {

  private R$id() {
  }

}
