package unnamed

data class BankPayDynamicMpmPaymentRequest(
    val acctNo: String,    // 계좌번호
    val resRegNo: String,  // 주민번호
    val trscNo: String,    // 송금거래고유번호
    val amount: String,    // 결제금액
    val qrcodeNo: String,  // QR 식별번호
    val approveNo: String  // 승인번호
)
