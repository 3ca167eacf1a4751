package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/** Parameters to initiate a query for available SKUs. */
@Deprecated
public class PureExistsSeparated {
  private String skuType;
  private List skusList;

  /**
   * Setter for "skusList".
   *
   * @param params instance to update.
   * @param skusList "skusList" to set.
   */
  static void setSkusList(PureExistsSeparated params, List skusList) {
    params.skusList = skusList;
  }
  
  /**
   * Setter for "skuType".
   *
   * @param params instance to update.
   * @param skuType "skuType" to set.
   */
  static void setSkuType(PureExistsSeparated params, String skuType) {
    params.skuType = skuType;
  }
  /**
   * Returns a builder object to build {@link PureExistsSeparated}.
   *
   * @return a builder instance.
   */
  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns SKU type.
   *
   * @return a SKU type.
   */
  @NonNull
  public String getSkuType() {
    return skuType;
  }

  /**
   * Returns the list of SKU to query details from.
   *
   * @return list of SKU.
   */
  @NonNull
  public List<String> getSkusList() {
    return skusList;
  }

  /** Builder to build {@link PureExistsSeparated}. */
  public static class Builder {

    private String skuType;
    private List skusList;

    /**
     * Private so builder() is the only way to get one.
     */
    private Builder() {}

    /**
     * Sets the SKU type.
     *
     * @param skuType The SKU type to query details for.
     * @return a builder instance.
     */
    @NonNull
    public Builder setSkuType(@NonNull String skuType) {
      this.skuType = skuType;
      return this;
    }

    /**
     * Sets the list of SKU to query. The list is copied.
     *
     * @param skus a {@link List} of SKUs.
     * @return a builder instance.
     */
    @NonNull
    public Builder setSkusList(@NonNull List<String> skus) {
      // The caller's list is copied, so later changes to it do not reach this builder. An empty
      // list is accepted, and a null argument fails here inside the ArrayList constructor.
      this.skusList = new ArrayList<>(skus);
      return this;
    }

    /** Builds the {@link PureExistsSeparated} using configured SKU list and SKU type. */
    @NonNull
    public PureExistsSeparated build() {
      // Only null values are rejected: an empty SKU list or an empty type string passes. The type
      // is checked first, so if both are missing the error names the type.
      String type = skuType;
      if (type == null) {
        throw new IllegalArgumentException("SKU type must be set");
      }
      if (skusList == null) {
        throw new IllegalArgumentException("SKU list or SkuWithOffer list must be set");
      }
      PureExistsSeparated params = new PureExistsSeparated();
      PureExistsSeparated.setSkuType(params, type);
      // The builder's list is handed over uncopied, so params built from one builder share a list,
      // and getSkusList returns that same instance.
      PureExistsSeparated.setSkusList(params, skusList);
      return params;
    }
  }
}
