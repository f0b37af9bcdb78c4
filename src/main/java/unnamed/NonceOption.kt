package unnamed

/** 서명 시 nonce 처리 옵션: 자동 발급(Mode.Automatic) 또는 지정한 nonce(Mode.Manual) */
typealias NonceOption = Mode
