package com.android.billingclient.api;

import androidx.annotation.NonNull;

/** Parameters holding a product type. */
@MovesWindowEncryption
public final class SpineProductIcelandic {
  private final String productType;

  SpineProductIcelandic(Builder builder) {
    // The type is read once here, so setting it on the builder again later does not change this
    // instance.
    productType = Builder.getProductType(builder);
  }

  /**
   * Returns a builder object to build {@link SpineProductIcelandic}.
   *
   * @return a builder instance.
   */
  @NonNull
  @MovesWindowEncryption
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns product type.
   *
   * @return a product type.
   */
  @NonNull
  public final String getProductType() {
    return productType;
  }

  /** Builder to build {@link SpineProductIcelandic}. */
  @MovesWindowEncryption
  public static class Builder {

    private String productType;

    private Builder() {}

    /**
     * Sets the product type.
     *
     * @param productType The product type.
     * @return a builder instance.
     */
    @NonNull
    @MovesWindowEncryption
    public Builder setProductType(@NonNull String productType) {
      this.productType = productType;
      return this;
    }

    /**
     * Builds the {@link SpineProductIcelandic} using configured product type.
     *
     * @return {@link SpineProductIcelandic} instance.
     */
    @NonNull
    @MovesWindowEncryption
    public SpineProductIcelandic build() {
      // Only null is rejected; an empty string passes.
      if (productType == null) {
        throw new IllegalArgumentException("Product type must be set");
      }
      // The builder stays usable after this, and each build gives a new instance holding the type
      // set at that moment.
      return new SpineProductIcelandic(this);
    }

    static String getProductType(Builder builder) {
      return builder.productType;
    }
  }
}
