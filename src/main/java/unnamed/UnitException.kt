package unnamed

// 디코딩된 고정 메시지를 가진 기본 예외
open class UnitException : Exception(StringDecoder.decodeBytesKeys(byteArrayOf(), 1798795181, 1735145245, -1363020492, false))
