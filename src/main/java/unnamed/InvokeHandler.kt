/*
 * Sends the detail through the fetcher, registers any successful response with mobileIdService,
 * and returns success or the fetcher's exception.
 */
package unnamed

import javax.inject.Inject

public class InvokeHandler @Inject constructor(
  private val fetcher: Fetcher,
  private val mobileIdService: MobileIdService2
) : Sender {
  override suspend fun invoke(detail: String): Result<Unit> {
  val result: Result<String> = fetcher.request(detail)
  // Registration runs only when the request succeeded.
  result.getOrNull()?.let { res: String ->
      mobileIdService.register(res)
   }
  return (if(result.isSuccess) { Result.success(Unit) } else { Result.failure(result.exceptionOrNull()!!) })
   }
}
