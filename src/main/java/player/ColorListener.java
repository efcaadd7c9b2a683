package player;

import com.zalratec.belrirel.beans.ColorData;

public interface ColorListener{
	void onColorChanged(ColorData colorData);
}
