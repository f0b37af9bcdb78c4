/*
 * Extensions that run a suspending block only when the OpResult is the matching variant, then
 * return the same receiver so handlers can be chained.
 */
package unnamed

public suspend fun <T> OpResult<out T>.onSuccess(block: suspend (T) -> Unit): OpResult<out T> {
   if (this is OpResult.SuccessResult) {
      block.invoke(this.data);
   }

   return this;
}

/**
 * The error's code and message are passed as separate arguments.
 */
public suspend fun <T> OpResult<out T>.onError(block: suspend (Int, String) -> Unit): OpResult<out T> {
   if (this is OpResult.ErrorResult) {
      block.invoke(this.code, this.message);
   }

   return this;
}

public suspend fun <T> OpResult<out T>.onException(block: suspend (Throwable) -> Unit): OpResult<out T> {
   if (this is OpResult.ExceptionResult) {
      block.invoke(this.error);
   }

   return this;
}
