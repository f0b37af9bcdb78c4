/*
 * Groups four campaign strings as a value; being a data class gives equality, copy and toString.
 */
package unnamed

public data class NLoggerExtraData(
  val campaignId: String = StringDecoder.decodeStringH(byteArrayOf(), 577867140, 1600452802, 1679162428, -1844828786, false),
  val campaignExeId: String = StringDecoder.decodeStringH(byteArrayOf(), 577867140, 1600452802, 1679162428, -1844828786, false),
  val campaignChannel: String = StringDecoder.decodeStringH(byteArrayOf(), 577867140, 1600452802, 1679162428, -1844828786, false),
  val campaignTargetName: String = StringDecoder.decodeStringH(byteArrayOf(), 577867140, 1600452802, 1679162428, -1844828786, false)
)
