package iap

/**
 * The answer to a product query: the product type asked for and the products' JSON, empty when
 * the query could not be made.
 */
class ProductTypeResult(val productType: Any?, val products: List<String> = emptyList())
