/*
 * Drives the whole program through Swing as a user would, with one fresh window per test. Menu
 * items and buttons are clicked on the event thread. Dialogs, choosers and message boxes are found
 * by polling the showing windows from the test thread. Results are read from labels, sliders and
 * the progress bar, and by reflection from fields of the network behind the window. The click
 * helper returns a latch, so each test decides when to wait for a click that first opens something
 * it must answer.
 */
package com.jalveto.pack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.jalveto.pack.ui.MainFrame;
import com.jalveto.pack.ui.dialogs.HelpDialog;
import com.jalveto.pack.ui.dialogs.InfoDialog;
import com.jalveto.pack.ui.params.ParamPanel;
import com.jalveto.pack.ui.params.ResultLabel;
import com.jalveto.pack.ui.result.ResultPanel;
import com.jalveto.pack.ui.sliders.progress.BaseProgress;
import com.jalveto.pack.ui.sliders.progress.CountEpochProgress;
import com.jalveto.pack.ui.sliders.progress.HiddenLayerProgress;
import com.jalveto.pack.ui.sliders.progress.LearningRateProgress;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each job as a user does it, in the program as Main joins it; needs a display (Xvfb) and the
 * files of data/prepare.sh.
 */
@Timeout(180)
class AppTest {

    /**
     * Absolute, because the chooser's current directory is compared with it by File equality,
     * which compares paths, so a relative path would never match.
     */
    private static final File IMAGES = new File("data/img").getAbsoluteFile();
    /**
     * Relative to the working directory; one test moves it aside and back.
     */
    private static final File TRAIN_FILE = new File("data/mnist_train.bin");

    private MainFrame frame;

    @BeforeEach
    void start() {
        Main.main(new String[0]);
        // Frame.getFrames can also return frames disposed by earlier tests, so only a displayable
        // MainFrame is taken.
        frame = Arrays.stream(Frame.getFrames())
                .filter(f -> f instanceof MainFrame && f.isDisplayable())
                .map(MainFrame.class::cast).findFirst().orElseThrow();
    }

    @AfterEach
    void close() {
        // Disposes every window, including dialogs left open by a failed test, so the next test
        // starts from a new frame.
        for (Window window : Window.getWindows()) window.dispose();
    }

    @Test
    void startShowsMenusAndDisabledControls() {
        assertEquals("Файл", frame.getJMenuBar().getMenu(0).getText());
        assertEquals("О Программе", frame.getJMenuBar().getMenu(1).getText());
        // Three sliders, each disabled until a picture is opened.
        assertEquals(3, find(frame, BaseProgress.class).size());
        find(frame, BaseProgress.class).forEach(slider -> assertFalse(slider.isEnabled()));
        for (String text : new String[]{"Обучить нейросеть", "Определить число", "Сбросить все"})
            assertFalse(button(text).isEnabled());
    }

    @Test
    void authorShowsInfoAndCloses() {
        CountDownLatch done = click(item("Автор"));
        // The latch is awaited only after the close button is pressed, because the click counts as
        // over only once the dialog is gone.
        InfoDialog dialog = awaitShown(InfoDialog.class);
        List<JLabel> labels = find(dialog, JLabel.class);
        assertTrue(labels.stream().anyMatch(label -> label.getIcon() != null));
        assertTrue(labels.stream().anyMatch(label -> String.valueOf(label.getText()).startsWith("Автор:")));
        JButton close = find(dialog, JButton.class).get(0);
        assertEquals("Закрыть", close.getText());

        onEdt(close::doClick);
        awaitDone(done);
        assertFalse(dialog.isDisplayable());
    }

    @Test
    void helpShowsHelpDialog() {
        CountDownLatch done = click(item("Помощь"));
        HelpDialog dialog = awaitShown(HelpDialog.class);
        assertEquals("Справка", dialog.getTitle());
        assertTrue(find(dialog, JLabel.class).get(0).getText().contains("Помощь в использовании"));

        // Sends the same closing event a title-bar close would, then waits for the click to end.
        onEdt(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
        awaitDone(done);
    }

    @Test
    void exitDisposesTheFrame() {
        // With no dialog to answer, the click's latch can be awaited at once.
        awaitDone(click(item("Выход")));
        assertFalse(frame.isDisplayable());
    }

    @Test
    void openShowsPictureAndEnablesLearning() {
        open(new File(IMAGES, "7_3.png"));

        // A label with an icon stands for the shown picture.
        assertTrue(find(frame, JLabel.class).stream().anyMatch(label -> label.getIcon() != null));
        find(frame, BaseProgress.class).forEach(slider -> assertTrue(slider.isEnabled()));
        assertTrue(button("Обучить нейросеть").isEnabled());
    }

    @Test
    void openOfAnotherSizeIsRefused(@TempDir Path dir) throws Exception {
        // A 10 x 10 picture in the JUnit temporary directory, which is removed after the test.
        File small = dir.resolve("small.png").toFile();
        ImageIO.write(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB), "png", small);

        // Uses choose rather than open: the refusal message must be pressed before the click can
        // end, so waiting on the latch first would time out.
        CountDownLatch done = choose(small);
        pressMessage("Размер картинки должен быть 28 x 28");
        awaitDone(done);

        // A refused picture leaves every control as it was at start.
        find(frame, BaseProgress.class).forEach(slider -> assertFalse(slider.isEnabled()));
        assertFalse(button("Обучить нейросеть").isEnabled());
    }

    @Test
    void trainFillsProgressAndEnablesRecognition() {
        open(new File(IMAGES, "7_3.png"));
        // Ten epochs make training last long enough for the next picture to be opened while it
        // runs.
        slide(50, 10, 28);
        // The click is expected to end before training does; the progress check below fails
        // otherwise.
        awaitDone(click(button("Обучить нейросеть")));
        // A picture opened during training leaves learning off, so no second run can start.
        open(new File(IMAGES, "1_3.png"));
        // The first progress bar in component order.
        JProgressBar progress = find(frame, JProgressBar.class).get(0);
        assertTrue(progress.getValue() < 100, "training ended before the picture was opened");
        assertFalse(button("Обучить нейросеть").isEnabled());
        find(frame, BaseProgress.class).forEach(slider -> assertFalse(slider.isEnabled()));

        awaitTrained();
        assertEquals(100, progress.getValue());
        // Still off after training, because the picture opened mid-run turned learning off.
        assertFalse(button("Обучить нейросеть").isEnabled());
    }

    @Test
    void trainWithoutTrainingFileTellsTheUser() throws Exception {
        // Moves the training file aside; the finally block puts it back even when an assertion
        // fails, so later tests still find it.
        File moved = new File(TRAIN_FILE.getPath() + ".moved");
        Files.move(TRAIN_FILE.toPath(), moved.toPath());
        try {
            open(new File(IMAGES, "7_3.png"));
            // The click's latch is awaited before the message is pressed, so the message is
            // expected to appear after the click has returned.
            awaitDone(click(button("Обучить нейросеть")));
            pressMessage("Программа не может найти тренировочный файл mnist_train.bin");
        } finally {
            Files.move(moved.toPath(), TRAIN_FILE.toPath());
        }
        // A failed training leaves recognition off.
        assertFalse(button("Определить число").isEnabled());
    }

    @Test
    void recogniseShowsOutputsAndMostlyTheRightDigit() {
        train();
        // The answer label is told apart by its font size of 110.
        JLabel answer = find(frame, JLabel.class).stream()
                .filter(label -> label.getFont().getSize() == 110).findFirst().orElseThrow();
        int right = 0;
        // Twenty pictures, two of each digit: for example k = 13 opens 3_113.png and expects 3.
        for (int k = 0; k < 20; k++) {
            int digit = k % 10;
            open(new File(IMAGES, digit + "_" + (100 + k) + ".png"));
            awaitDone(click(button("Определить число")));
            for (JLabel row : find(find(frame, ResultPanel.class).get(0), JLabel.class))
                assertTrue(row.getText().matches("Число \\d = \\d[.,]\\d{6}"), row.getText());
            if (answer.getText().equals(String.valueOf(digit))) right++;
        }
        // More than 10 means at least 11 right, a majority rather than every digit.
        assertTrue(right > 10, right + " of 20 recognised");
    }

    @Test
    void slidersChangeRowsAndTrainingValues() throws Exception {
        open(new File(IMAGES, "7_3.png"));
        // Slider values 80, 3 and 45; the rate slider counts hundredths, so 45 shows as 0.45 and
        // reaches the network as 0.45.
        slide(80, 3, 45);
        assertEquals(List.of("80", "3", "0.45"), rows());
        // assertEquals compares boxed values here, so the fields must box to Integer and Double; a
        // long or float field would not compare equal.
        assertEquals(80, network("hiddenNodes"));
        assertEquals(3, network("epoch"));
        assertEquals(0.45, network("learningRate"));
    }

    @Test
    void resetRestoresDefaults() throws Exception {
        open(new File(IMAGES, "7_3.png"));
        // Values away from the defaults, so the reset below has something to undo.
        slide(20, 2, 60);
        train();
        awaitDone(click(button("Сбросить все")));

        // Defaults: 50 hidden nodes, 1 epoch, and rate slider 28, that is 0.28.
        assertEquals(50, find(frame, HiddenLayerProgress.class).get(0).getValue());
        assertEquals(1, find(frame, CountEpochProgress.class).get(0).getValue());
        assertEquals(28, find(frame, LearningRateProgress.class).get(0).getValue());
        assertEquals(List.of("50", "1", "0.28"), rows());
        // The progress bar goes back to zero.
        assertEquals(0, find(frame, JProgressBar.class).get(0).getValue());
        assertEquals(50, network("hiddenNodes"));
        assertEquals(1, network("epoch"));
        assertEquals(0.28, network("learningRate"));
        // Training can start again, while recognition waits for it.
        assertTrue(button("Обучить нейросеть").isEnabled());
        assertFalse(button("Определить число").isEnabled());

        // After a reset another picture can be trained on.
        open(new File(IMAGES, "3_7.png"));
        assertTrue(button("Обучить нейросеть").isEnabled());
        find(frame, BaseProgress.class).forEach(slider -> assertTrue(slider.isEnabled()));
    }

    // Opens the picture when none is open yet, trains and waits for the end of training.
    private void train() {
        // An enabled train button is taken to mean a picture is already open.
        if (!button("Обучить нейросеть").isEnabled()) open(new File(IMAGES, "7_3.png"));
        awaitDone(click(button("Обучить нейросеть")));
        awaitTrained();
    }

    private void awaitTrained() {
        // Both buttons enabled together mark the end of training; this is polled because training
        // runs on after the click has ended.
        await(() -> button("Определить число").isEnabled() && button("Сбросить все").isEnabled(),
                "end of training");
    }

    private void slide(int hidden, int epoch, int rate) {
        // All three values are set in one task on the event thread, so the frame sees them before
        // the test goes on.
        onEdt(() -> {
            find(frame, HiddenLayerProgress.class).get(0).setValue(hidden);
            find(frame, CountEpochProgress.class).get(0).setValue(epoch);
            find(frame, LearningRateProgress.class).get(0).setValue(rate);
        });
    }

    private void open(File file) {
        // Waits for the whole click, chooser included; fit only for pictures the program takes
        // without a message.
        awaitDone(choose(file));
    }

    // Файл → Открыть: the chooser starts in data/img and approves the file.
    private CountDownLatch choose(File file) {
        CountDownLatch done = click(item("Открыть"));
        JFileChooser chooser = awaitShown(JFileChooser.class);
        assertEquals(IMAGES, chooser.getCurrentDirectory());
        onEdt(() -> {
            // Selecting and then approving closes the chooser as the Open button would, letting
            // the click go on.
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        return done;
    }

    private void pressMessage(String message) {
        JOptionPane pane = awaitShown(JOptionPane.class);
        // Exact text match, not a substring.
        assertEquals(message, pane.getMessage());
        // Presses the first button found, which answers the message.
        onEdt(() -> find(pane, JButton.class).get(0).doClick());
    }

    private List<String> rows() {
        // Texts of the ResultLabels inside the ParamPanel in component order: hidden nodes,
        // epochs, rate, as the tests expect them.
        return find(find(frame, ParamPanel.class).get(0), ResultLabel.class).stream()
                .map(JLabel::getText).collect(Collectors.toList());
    }

    private Object network(String name) throws Exception {
        // Reads the private neuroListener field of the frame, then a private field of that
        // object's runtime class by name; getDeclaredField sees only fields declared on that class
        // itself, not inherited ones.
        Field listener = MainFrame.class.getDeclaredField("neuroListener");
        listener.setAccessible(true);
        Object network = listener.get(frame);
        Field field = network.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(network);
    }

    private JButton button(String text) {
        // First button with exactly this text; NoSuchElementException when none matches.
        return find(frame, JButton.class).stream()
                .filter(button -> text.equals(button.getText())).findFirst().orElseThrow();
    }

    private JMenuItem item(String text) {
        // Searches every menu in order and returns the first item with this text.
        for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
            JMenu menu = frame.getJMenuBar().getMenu(i);
            for (int j = 0; j < menu.getItemCount(); j++)
                if (menu.getItem(j) != null && text.equals(menu.getItem(j).getText())) return menu.getItem(j);
        }
        throw new AssertionError("no menu item " + text);
    }

    // Clicks on the event thread; the latch opens when the click's work, modal dialogs included, is over.
    private static CountDownLatch click(AbstractButton button) {
        CountDownLatch done = new CountDownLatch(1);
        // Uses invokeLater, not invokeAndWait, so the test thread stays free to answer dialogs
        // while doClick runs.
        SwingUtilities.invokeLater(() -> {
            button.doClick();
            done.countDown();
        });
        return done;
    }

    private static void awaitDone(CountDownLatch done) {
        try {
            // await returns false after 60 seconds, which fails the test with this message.
            assertTrue(done.await(60, TimeUnit.SECONDS), "the click did not end");
        } catch (InterruptedException e) {
            fail(e);
        }
    }

    private static void onEdt(Runnable action) {
        try {
            // Runs the action and blocks until it has run; any exception, including one thrown by
            // the action, fails the test.
            SwingUtilities.invokeAndWait(action);
        } catch (Exception e) {
            fail(e);
        }
    }

    private static <T extends Component> T awaitShown(Class<T> type) {
        // Only showing windows are searched; the first match wins, and null keeps await polling.
        return await(() -> Arrays.stream(Window.getWindows()).filter(Window::isShowing)
                .flatMap(window -> find(window, type).stream()).findFirst().orElse(null), type.getSimpleName());
    }

    private static <T> T await(Supplier<T> probe, String what) {
        // Polls every 50 ms for up to 60 seconds.
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            T value = probe.get();
            // Any non-null value other than Boolean.FALSE ends the wait, so the same method waits
            // for components and for conditions.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                fail(e);
            }
        }
        // fail always throws; its generic return only satisfies the compiler.
        return fail("timed out waiting for " + what);
    }

    private static <T extends Component> List<T> find(Component root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The root itself counts; then its children, depth first, in getComponents order.
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof Container)
            for (Component child : ((Container) root).getComponents()) found.addAll(find(child, type));
        return found;
    }
}
