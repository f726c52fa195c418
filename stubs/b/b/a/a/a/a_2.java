// Stand-in for the multipicker audio picker, which no registry here serves: it opens the system's
// audio chooser and turns its result into ChosenAudio.
package b.b.a.a.a;

import com.kbeanie.multipicker.api.entity.ChosenAudio;

import java.util.List;

/** The picker's callback: a with the chosen audio, b with a message when nothing was chosen. */
public interface a_2 {
    void a(List<ChosenAudio> list);

    void b(String message);
}
