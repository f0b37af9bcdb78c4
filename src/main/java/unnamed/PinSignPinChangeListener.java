package unnamed;

import com.dalridex.oqf.pinsign.presentation.change.PinSign25PinChangeFragment;

public interface PinSignPinChangeListener {
   void onPinChange(PinSign25PinChangeFragment fragment);
}
