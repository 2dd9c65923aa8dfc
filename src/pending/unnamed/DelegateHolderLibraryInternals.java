/*
 * Builds six one-time ("inapp") product specs, checks them, and asks the activity's billing client
 * for their details asynchronously, with a ProductDetailsCallback built from the activity
 * receiving the answer. Each spec comes from its own ProductQueryBuilder. The list then goes into
 * a MultiCallbackAdapter, which is wrapped in a ProductDetailsRequest. Every failed check throws
 * IllegalArgumentException before queryProductDetailsAsync runs, so no partial query is ever sent.
 */
package unnamed;
// The Play Billing internals that R8 inlined into DelegateHolder's onBillingSetupFinished (the
// renamed product-query builder and params, zzbt). The build asks for the same six "inapp"
// products through the public API (QueryProductDetailsParams, queryProductDetailsAsync). Kept out
// of the build as they stood in the first commit.
// --- first commit lines 327-382 of DelegateHolder.java (the rest of that file is in the build) ---
      ArrayList products = new ArrayList();
      ProductQueryBuilder builder = new ProductQueryBuilder();
      builder.productId = "cien_monedas";
      builder.productType = "inapp";
      products.add(builder.build());
      /**
       * A new builder is made for each product, so nothing set for the previous product carries
       * over into the next spec.
       */
      builder = new ProductQueryBuilder();
      builder.productId = "quinientas_monedas";
      builder.productType = "inapp";
      products.add(builder.build());
      builder = new ProductQueryBuilder();
      builder.productId = "mil_monedas";
      builder.productType = "inapp";
      products.add(builder.build());
      builder = new ProductQueryBuilder();
      builder.productId = "tres_mil_monedas";
      builder.productType = "inapp";
      products.add(builder.build());
      builder = new ProductQueryBuilder();
      builder.productId = "cinco_mil_monedas";
      builder.productType = "inapp";
      products.add(builder.build());
      builder = new ProductQueryBuilder();
      builder.productId = "diez_mil_monedas";
      builder.productType = "inapp";
      products.add(builder.build());
      MultiCallbackAdapter params = new MultiCallbackAdapter();
      // These checks reject an empty list and mixed product types; "play_pass_subs" is left out of
      // the type comparison. All six products here are "inapp", so they pass, and the query then
      // runs asynchronously.
      if (!products.isEmpty()) {
         // A set is used so repeated types collapse; the six "inapp" entries here leave a set of
         // size one.
         HashSet productTypes = new HashSet();
         Iterator iterator = products.iterator();

         while (iterator.hasNext()) {
            ProductSpec product = (ProductSpec) iterator.next();
            if (!"play_pass_subs".equals(product.productType)) {
               productTypes.add(product.productType);
            }
         }

         // For example, one "inapp" and one "subs" product give a set of size 2 and throw here.
         if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
         } else {
            params.productList = zzbt.zzj(products);
            BillingClient billingClient = activity.billingClient;
            // A null converted list is rejected before the request is built, so the billing client
            // is never called without products.
            if (params.productList != null) {
               ProductDetailsRequest request = new ProductDetailsRequest(params);
               ProductDetailsCallback callback = new ProductDetailsCallback(activity);
               billingClient.queryProductDetailsAsync(request, callback);
            } else {
               throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
         }
      } else {
         throw new IllegalArgumentException("Product list cannot be empty.");
      }
