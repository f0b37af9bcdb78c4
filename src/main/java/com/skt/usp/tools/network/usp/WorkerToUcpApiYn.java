/*
 * Checks whether the carrier UCP API can be used for the device's current SIM and reports the
 * outcome to a listener as a UCPAuthInfo. run first checks phone state and multi-UICC support,
 * then reads the phone number and asks USPManager's carrier USIM check, turning any reply other
 * than "Y" into an exception. Each exception type is caught and mapped onto ucpAuthInfo fields and
 * a result code, and the finally block hands apiTypeCode, resultCode and ucpAuthInfo to the
 * listener whenever one is set.
 */
package com.skt.usp.tools.network.usp;

import android.content.Context;
import android.os.Build;

import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;
import com.skt.usp.tools.common.USPIllegarMultiUiccException;
import com.skt.usp.tools.common.USPIllegarUcpApiException;
import com.skt.usp.tools.common.USPProcException;
import com.skt.usp.tools.dao.UCPAuthInfo;
import com.skt.usp.tools.dao.protocol.usp.device.IUsimAvailable;
import com.skt.usp.tools.network.AbstractWorker;
import com.skt.usp.utils.Telephone;
import com.skt.usp.utils.UCPLog;

public class WorkerToUcpApiYn extends AbstractWorker {

    /**
     * Fixed type code passed back with every result, so the listener can tell which request
     * finished.
     */
    private APITypeCode apiTypeCode = APITypeCode.UCP_AUTH_UCP_API_AVAILABLE_YN;
    /**
     * Stored by the constructor but not read anywhere in run.
     */
    private String requestValue;

    public WorkerToUcpApiYn(Context context, String stId, String pkgName, String compId, String iccid, String requestValue, OnWorkerListener oWorkerListener) {
        super(context, stId, pkgName, compId, iccid, oWorkerListener);
        this.requestValue = requestValue;
    }

    @Override
    public void run() {
        APIResultCode resultCode = APIResultCode.SUCCESS;
        UCPAuthInfo ucpAuthInfo = new UCPAuthInfo();

        // The number is read before the try block, so it is not subject to the handlers below.
        String mdn =  Telephone.getMdn(m_oContext);

        try {
            // 폰 상태 체크
            checkUcpApiPhoneState();

            // Single/Multi 버전에 따른 단말 상태 체크
            checkMultiUiccAvaliable();

            USPManager USPMgr = USPManager.getInstance(m_oContext);

            UCPLog.debug(">> Build.VERSION [%s]", Build.VERSION.SDK_INT);

            //==============================
            // 전화번호 체크
            //==============================
            if (mdn == null || mdn.isEmpty()) {
                // A null or empty number is reported below as code "1305" with the
                // permission-not-granted message, while resultCode stays SUCCESS.
                throw new IllegalArgumentException();
            }

             /*
             자사키 사용 가능 여부 체크
              */
            IUsimAvailable.Response usimAvailable = USPMgr.checkCarrierApiUsim(m_strStId, m_strPkgName, m_strCompId, mdn, m_strICCID);

            /*
            인증 결과 처리
            성공 : UCP API 사용 가능
            실패 : UCP API 사용 불가
             */
            ucpAuthInfo.setTid(usimAvailable.getBody().getTid());
            ucpAuthInfo.setAuthResult_msg(usimAvailable.getBody().getResultMsg());

            // Calling equalsIgnoreCase on the literal makes a null resultYn count as unavailable
            // instead of throwing.
            if(!"Y".equalsIgnoreCase(usimAvailable.getBody().getResultYn())){
                throw new USPIllegarUcpApiException(usimAvailable.getBody().getResult_code(),usimAvailable.getBody().getResultMsg());
            }

        } catch (USPProcException e) {
            UCPLog.error(e.getMessage());
            // Only this handler and the generic one switch resultCode away from SUCCESS; the
            // multi-UICC, UCP API and argument failures report only through ucpAuthInfo.
            resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
            resultCode.setMessage(e.getErrorCode());
            ucpAuthInfo.setAuthResult(false);
            ucpAuthInfo.setAuthResult_msg(e.getMessage());

        }catch (USPIllegarMultiUiccException e) {
            UCPLog.error(e.getMessage());
            ucpAuthInfo.setAuthResult(false);
            ucpAuthInfo.setAuthResult_msg(e.getMessage());
            ucpAuthInfo.setAuthResult_code(e.getCode());
        }catch (USPIllegarUcpApiException e) {
            UCPLog.error(e.getMessage());
            ucpAuthInfo.setAuthResult(false);
            ucpAuthInfo.setAuthResult_msg(e.getMessage());
            ucpAuthInfo.setAuthResult_code(e.getCode());
        }catch (IllegalArgumentException e) {
            UCPLog.error("필요 권한이 승인 되지 않음");
            ucpAuthInfo.setAuthResult(false);
            ucpAuthInfo.setAuthResult_msg("필요 권한이 승인 되지 않음");
            ucpAuthInfo.setAuthResult_code("1305");
        } catch (Exception e) {
            UCPLog.error(e.getMessage());
            // No message or code is set here, so ucpAuthInfo keeps any tid or message already
            // copied from the reply.
            resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
            ucpAuthInfo.setAuthResult(false);

        }finally {
            if( null != m_onListener )
                m_onListener.onTerminateFromWorker(apiTypeCode, resultCode, ucpAuthInfo);
        }
    }
}
