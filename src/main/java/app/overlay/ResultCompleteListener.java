/*
 * Handles completion of a token-fetch task for an FcmTokenThread. Failed tasks and empty tokens
 * are dropped. Otherwise the token is posted to the owner's handler, with what set to 2000 when
 * the owner has no service id and 1000 otherwise.
 */
package app.overlay;

import android.os.Message;

import com.pririra.util.PririRaLog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ResultCompleteListener implements OnCompleteListener<String> {
    public final FcmTokenThread owner;
	
	@Override
    public void  onComplete( Task<String> task ) {

		if( task.isSuccessful() == false ) {
		
			return;	
		}
		
		String iid =  task.getResult();
		if( Strings2.isEmpty( iid )    ) {
		
			String lookupText =  StringDecoder.decode("");
			String message =     StringDecoder.decode("");
			
			PririRaLog.d( lookupText ,message );	
			return;
		}
		
		Message msg = new Message();

		// 서비스 아이디가 없으면 
		if( FcmTokenThread.getServiceId( owner  ) == null   ) {
			

			// Only a token that arrives while no service id exists is saved to CredentialStore
			// before it is posted.
			CredentialStore store = CredentialStore.getInstance();
			store.init(  FcmTokenThread.getContext(owner)  );
			store.setToken(  iid   );
			store.save(   );
			
			// 새로등록처리.
			msg.what = 2000;	
		}
		else{
		
			// 캐싱된 값이 존재
			msg.what = 1000;
		}
		
		// The receiving handler gets the token itself as msg.obj and tells the two cases apart by
		// msg.what.
		msg.obj = iid;
		FcmTokenThread.getHandler( owner   ).sendMessage(msg);
	}
    
	public ResultCompleteListener( FcmTokenThread owner  ) {
		
		this.owner = owner;
	}
}
