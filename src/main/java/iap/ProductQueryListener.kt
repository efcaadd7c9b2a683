package iap

fun interface ProductQueryListener {
    fun onResult(result: ProductTypeResult)
}
