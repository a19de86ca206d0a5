/*
 * Declares the hook through which a component fills a CourseFragment's dependencies.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.course;

public interface CourseFragment_GeneratedInjector {
    void injectCourseFragment(CourseFragment courseFragment);
}
