/*
 * Declares the hook through which a component fills a LessonFragment's dependencies.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson;

public interface LessonFragment_GeneratedInjector {
    void injectLessonFragment(LessonFragment lessonFragment);
}
